/*
 * Gives every screen the same lifecycle hooks on top of Fragment. Attaching stores the host,
 * onCreate restores state, onViewCreated runs view setup and then listener setup, and
 * onSaveInstanceState stores the annotated fields. The helpers for the title, the fragment manager
 * and the bottom navigation all go through the stored host, and they do nothing, or return null,
 * when it cannot serve them.
 */
package com.tortedex.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evernote.android.state.StateSaver;
import com.tortedex.app.activities.MainActivity;

/**
 * Base of the app's screens. It keeps the host activity in {@link #activity} and splits view
 * setup into {@link #initViews(View, Bundle)} and then {@link #initListeners()}, both run once
 * the view exists. A recreated screen gets its saved state in
 * {@link #onRestoreInstanceState(Bundle)} during onCreate.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * The host activity, set when the fragment is attached. Public, as the detail screen's
     * helper classes use it too.
     */
    public BaseActivity activity;

    /** Whether the screen is the app's first screen, which shows no up arrow. */
    protected boolean useAsFrontPage = false;

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity: any other host makes this cast throw ClassCastException
        // on attach.
        activity = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields annotated with @State (android-state) come back first.
        StateSaver.restoreInstanceState(this, savedInstanceState);
        // On a first creation the bundle is null and the hook is skipped. On recreation the hook
        // runs after the @State fields are back.
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(@NonNull final View rootView,
                              @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Listeners are set after initViews so that every view they use has already been found.
        initViews(rootView, savedInstanceState);
        initListeners();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The annotated fields are written after the superclass's state, into the same bundle that
        // onCreate later hands back.
        StateSaver.saveInstanceState(this, outState);
    }

    /** Called from onCreate with the state saved by onSaveInstanceState, when there is one. */
    public void onRestoreInstanceState(@NonNull final Bundle savedState) {
    }

    /** Finds and sets up the views; subclasses call super first. */
    public void initViews(final View rootView, final Bundle savedInstanceState) {
    }

    /** Sets the listeners of the views found in initViews; subclasses call super first. */
    public void initListeners() {
    }

    /** Shows title in the host's action bar. */
    public void setTitle(final String title) {
        // Before the fragment is attached, the call is ignored.
        if (activity == null) {
            return;
        }
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            // The title is turned on first, as the action bar may have title display switched off.
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(title);
        }
    }

    /**
     * The fragment manager of the activity's screens, also from a screen nested in another one
     * (such as a tab), so screens opened with it replace the whole page. Null while the fragment
     * is not attached.
     */
    @Nullable
    public FragmentManager getFM() {
        final Fragment parent = getParentFragment();
        // Only one level up: for a fragment nested inside a nested fragment, this returns the
        // manager of its parent's level, not the activity's.
        return parent == null ? getFragmentManager() : parent.getFragmentManager();
    }

    /** Shows (View.VISIBLE) or hides (View.GONE) the bottom navigation of the main screen. */
    public void setBottomNavigationViewVisibility(final int visibility) {
        // On any other host the call does nothing.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setBottomNavigationVisibility(visibility);
        }
    }

    /** Sets the opacity of the bottom navigation of the main screen, 0 to 1. */
    public void setBottomNavigationViewAlpha(final float alpha) {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setBottomNavigationAlpha(alpha);
        }
    }
}
