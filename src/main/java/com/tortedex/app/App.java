package com.tortedex.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.tortedex.app.download.DownloaderImpl;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.Constants;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;

/**
 * Application class: keeps the application context for code without one and sets up the
 * extractor library with the app's downloader, language and country. WorkManager (the new-video
 * check) takes its configuration from here when first used.
 */
public class App extends Application implements Configuration.Provider {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        final String countryCode = AppUtils.getCountryCode(this);
        NewPipe.init(new DownloaderImpl(Constants.getInstance().getOkHttpBuilder()),
                new Localization(AppUtils.getLanguageCode(this), countryCode),
                new ContentCountry(countryCode));
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
