/*
 * Hosts the downloads list. It sets up the toolbar with an up arrow that acts as Back. It then
 * fills a one-page ViewPager with a fresh MissionsFragment and ties the tab strip to it, so a
 * single tab titled with the downloads string is shown.
 */
package com.tortedex.app.download.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortedex.app.R;
import com.tortedex.app.base.BaseActivity;
import com.tortedex.app.databinding.ActivityDownloaderBinding;
import com.tortedex.app.util.ThemeHelper;

/**
 * The downloads screen: the files saved through the download dialog ({@link MissionsFragment}).
 */
public class DownloaderActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the views inflated afterwards take its styles.
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        final ActivityDownloaderBinding binding = ActivityDownloaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final Toolbar toolbar = findViewById(R.id.default_toolbar);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.downloads);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // With this behaviour only the page on screen reaches onResume, which is where
        // MissionsFragment registers its receiver and loads the list.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(final int position) {
                // Called only when the pager has no fragment for the page yet; any position yields
                // the same list.
                return new MissionsFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(final int position) {
                return getString(R.string.downloads);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
