/*
 * Hosts the explore category tabs: an ExploreViewPagerAdapter feeds the ViewPager and the
 * TabLayout mirrors its pages. Action methods open notifications, settings and search through
 * NavigationHelper. Voice search starts the speech recognizer with REQUEST_CODE_SPEECH_INPUT, and
 * onActivityResult turns the first recognized phrase into a search query. The pager is set up in
 * initViews, after onCreateView has bound the tab layout and pager.
 */
package com.tortedex.app.fragments.discover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.tortedex.app.R;
import com.tortedex.app.base.BaseFragment;
import com.tortedex.app.fragments.discover.adapter.ExploreViewPagerAdapter;
import com.tortedex.app.util.NavigationHelper;
import com.tortedex.app.util.ServiceHelper;

import java.util.ArrayList;
import java.util.Locale;

public class MainFragment extends BaseFragment {
    /**
     * Tags the speech request so onActivityResult can tell its result apart from others delivered
     * to this fragment.
     */
    public static final int REQUEST_CODE_SPEECH_INPUT = 8888;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    public MainFragment() {
    }

    public static MainFragment getInstance() {
        return new MainFragment();
    }

    private void initAdapter() {
        // Uses the child fragment manager so the category pages belong to this fragment rather
        // than to the activity.
        ExploreViewPagerAdapter adapter = new ExploreViewPagerAdapter(getChildFragmentManager(), this.activity);
        viewPager.setAdapter(adapter);
        // Builds the tabs from the adapter's pages and keeps tab selection and swiping in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        initAdapter();
    }

    @OnClick
    public void onActionNotifications() {
        NavigationHelper.openNotificationFragment(getFM());
    }

    @OnClick
    public void onActionSettings() {
        NavigationHelper.openSettings(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three checks must pass; a cancelled recognition, another request code or a missing
        // intent is ignored.
        if (requestCode == REQUEST_CODE_SPEECH_INPUT && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (result != null && !result.isEmpty()) {
                // Only the first phrase is used; any other candidates are discarded.
                String query = result.get(0);
                NavigationHelper.openSearchFragment(getFM(), ServiceHelper.getSelectedServiceId(activity), query);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick
    public void onSearch() {
        // An empty query opens the search screen with nothing typed.
        NavigationHelper.openSearchFragment(getFM(), ServiceHelper.getSelectedServiceId(activity), "");
    }

    @OnClick
    public void onVoiceSearch() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, activity.getPackageName());
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Asks for recognition in the device's default locale.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.say_something));

        // Starting the recognizer fails when no app can handle the intent; the catch shows a toast
        // instead of crashing.
        try {
            startActivityForResult(intent, REQUEST_CODE_SPEECH_INPUT);
        } catch (Exception e) {
            Toast.makeText(activity, getString(R.string.your_device_not_support_speech_input),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
