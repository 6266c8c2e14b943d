/*
 * Hosts the main settings screen in fragment_holder under a toolbar with an up arrow. The settings
 * theme is applied before anything is created. The fragment is added only on a fresh start,
 * because after a recreation the fragment manager restores it.
 */
package com.tortedex.app.settings;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.tortedex.app.R;
import com.tortedex.app.base.BaseActivity;
import com.tortedex.app.databinding.ActivitySettingsBinding;
import com.tortedex.app.util.ThemeHelper;

/**
 * Hosts the settings screen ({@link MainSettingsFragment}) in fragment_holder. A theme change
 * recreates this activity with the new theme.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The theme must be in place before super.onCreate and inflation, so that the views take
        // its style.
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        final ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toolbar is found by id in the layout that was just set as the content.
        final Toolbar toolbar = findViewById(R.id.default_toolbar);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.settings);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The up arrow acts like the Back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // After a recreation the fragment manager has restored the fragment already.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_holder, new MainSettingsFragment())
                    .commit();
        }
    }
}
