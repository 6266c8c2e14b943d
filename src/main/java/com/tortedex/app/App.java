/*
 * Starts the app's shared services in Application.onCreate, before any screen runs: the context
 * kept for static callers, the extractor library's downloader and region, the Rx error fallback
 * and the periodic new-video work. All of it runs once per process, on the main thread.
 */
package com.tortedex.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;

import com.tortedex.app.download.DownloaderImpl;
import com.tortedex.app.settings.notifications.NotificationHelper;
import com.tortedex.app.util.AppUtils;
import com.tortedex.app.util.Constants;

import java.io.IOException;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;

/**
 * Application class: keeps the application context for code without one, sets up the extractor
 * library with the app's downloader, language and country, RxJava's handler of errors no
 * subscriber takes, and schedules the new-video check. WorkManager takes its configuration from
 * here when first used.
 */
public class App extends Application implements Configuration.Provider {
    /**
     * Null until onCreate runs, so static callers must not read it any earlier.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        // One country code feeds both the localization and the content country, so the two always
        // agree.
        final String countryCode = AppUtils.getCountryCode(this);
        NewPipe.init(new DownloaderImpl(Constants.getInstance().getOkHttpBuilder()),
                new Localization(AppUtils.getLanguageCode(this), countryCode),
                new ContentCountry(countryCode));
        // Set after the extractor is ready and before any activity is created, so no undelivered
        // error can get past it.
        RxJavaPlugins.setErrorHandler(App::onUndeliverableError);
        // KEEP leaves an already scheduled periodic job as it is, so an app start does not restart
        // its period.
        NotificationHelper.enqueueWork(this, ExistingPeriodicWorkPolicy.KEEP);
    }

    /**
     * A load that a screen cancelled (disposed) ends in an interrupted or closed call whose error
     * no one takes: it is dropped. Any other error goes to the thread's uncaught-exception handler.
     */
    private static void onUndeliverableError(final Throwable error) {
        // Only the cause of a wrapped error is checked: a bare IOException that is not wrapped in
        // an UndeliverableException still reaches the handler.
        final Throwable cause = error instanceof UndeliverableException ? error.getCause() : null;
        if (cause instanceof IOException || cause instanceof InterruptedException) {
            return;
        }
        final Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // A default configuration, with no custom worker factory or executor.
        return new Configuration.Builder().build();
    }
}
