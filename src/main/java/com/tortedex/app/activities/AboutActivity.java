/*
 * Builds the about screen and sends each menu entry to another screen or app through an intent.
 * The version name read at start-up is kept in a field because the feedback subject and the update
 * check use it again after onCreate. The update check is asynchronous: its result arrives on the
 * main thread and then either shows a toast or restarts the main task.
 */
package com.tortedex.app.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.webkit.WebViewAssetLoader;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tortedex.app.R;
import com.tortedex.app.base.BaseActivity;
import com.tortedex.app.databinding.ActivityAboutBinding;
import com.tortedex.app.util.ThemeHelper;

/**
 * The app's name and version, its terms and privacy pages (shown by {@link TosActivity} from the
 * bundled assets), rating, feedback and a check for a newer version.
 */
public class AboutActivity extends BaseActivity {
    private String versionName;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The theme is set before super.onCreate so every view inflated afterwards takes the
        // settings style.
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        final ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final Toolbar toolbar = findViewById(R.id.default_toolbar);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.about);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's up arrow acts as the back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        binding.appVersion.setText(getString(R.string.version_name, versionName));

        binding.menuTos.setOnClickListener(v -> openPage(R.string.terms_of_service, "terms.html"));
        binding.menuPrivacy.setOnClickListener(v -> openPage(R.string.privacy_policy, "privacy.html"));
        binding.menuRateUs.setOnClickListener(v -> rate());
        binding.menuFeedback.setOnClickListener(v -> sendFeedback());
        binding.menuCheckUpdate.setOnClickListener(v -> checkForUpdate());
    }

    /** A page of src/main/assets, served to the web view by TosActivity's asset loader. */
    private void openPage(@StringRes final int title, final String page) {
        final Intent intent = new Intent(this, TosActivity.class);
        // Extras are keyed by the enum constants' names, and TosActivity reads them back with the
        // same keys.
        intent.putExtra(TosActivity.Extra.TITLE.name(), getString(title));
        intent.putExtra(TosActivity.Extra.URL.name(),
                "https://" + WebViewAssetLoader.DEFAULT_DOMAIN + "/assets/" + page);
        startActivity(intent);
    }

    /** The app's store page: in the store app when there is one, else in the browser. */
    private void rate() {
        try {
            // The market: scheme opens the store app. If none is installed, startActivity throws
            // ActivityNotFoundException and the web page is opened instead.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    private void sendFeedback() {
        // ACTION_SENDTO with a bare mailto: URI lets only email apps answer. No recipient is set,
        // and the subject is the app name, a space and the version name.
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + versionName);
        startActivity(Intent.createChooser(intent, getString(R.string.send_feedback)));
    }

    /**
     * Reads latest_version from the remote config. When it differs from this version the main
     * screen starts afresh, and its start-up check shows the update dialog.
     */
    private void checkForUpdate() {
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // The listener is bound to this activity, so it is dropped once the activity stops and
        // never touches a screen that is gone.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> {
            if (!task.isSuccessful()) {
                Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            } else if (versionName.equals(remoteConfig.getString("latest_version"))) {
                Toast.makeText(this, R.string.latest_version_installed, Toast.LENGTH_SHORT).show();
            } else {
                // NEW_TASK with CLEAR_TASK removes every screen of the task, this one included, so
                // the main screen starts from scratch and runs its start-up check.
                startActivity(new Intent(this, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });
    }
}
