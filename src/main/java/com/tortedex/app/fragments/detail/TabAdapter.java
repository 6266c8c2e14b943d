/*
 * Keeps two parallel lists, fragments and titles, that share indices: addFragment appends to both,
 * clearAllItems empties both and updateItem swaps the fragment at a title's index. After a change,
 * notifyDataSetUpdate makes the pager call getItemPosition, which returns POSITION_NONE for any
 * fragment no longer in the list. destroyItem then removes such a fragment from its manager before
 * the superclass keeps state for the slot.
 */
package com.tortedex.app.fragments.detail;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of the detail screen's tabs. A tab is found by its title, and a tab whose
 * fragment was replaced is rebuilt at the next notifyDataSetUpdate.
 */
class TabAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    TabAdapter(final FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(final int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return titles.get(position);
    }

    /** Fragments no longer in the list, or replaced, are dropped by the pager. */
    @Override
    public int getItemPosition(@NonNull final Object object) {
        final int position = fragments.indexOf(object);
        // A kept fragment reports its current index, so a tab that only moved is repositioned
        // rather than rebuilt.
        return position < 0 ? POSITION_NONE : position;
    }

    /**
     * A replaced fragment leaves before the pager keeps its state for the position, so that its
     * replacement starts from its own data; a fragment still in the list keeps its state.
     */
    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
        final Fragment fragment = (Fragment) object;
        // Only a fragment still added is removed; commitNowAllowingStateLoss runs the removal at
        // once and does not throw if state was already saved.
        if (!fragments.contains(fragment) && fragment.isAdded()) {
            fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
        super.destroyItem(container, position, object);
    }

    public void addFragment(final Fragment fragment, final String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public void clearAllItems() {
        fragments.clear();
        titles.clear();
    }

    /** Replaces the fragment of the tab with this title; nothing happens for an unknown title. */
    public void updateItem(final String title, final Fragment fragment) {
        // Titles are the lookup key, so with two tabs of the same title only the first one can be
        // replaced.
        final int position = titles.indexOf(title);
        if (position >= 0) {
            fragments.set(position, fragment);
        }
    }

    public void notifyDataSetUpdate() {
        // Must be called after addFragment, clearAllItems or updateItem, since those only change
        // the lists.
        notifyDataSetChanged();
    }
}
