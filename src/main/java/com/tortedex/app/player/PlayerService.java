/*
 * An Android bound service that owns one Player: onCreate builds it and registers a
 * default-network callback, clients reach it through LocalBinder, and onDestroy or stopService
 * release it. Start intents are forwarded to the Player and its media-session UI. Each time a
 * network becomes available, the callback measures bandwidth and writes a default resolution
 * preference.
 */
package com.tortedex.app.player;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Binder;
import android.os.IBinder;

import androidx.preference.PreferenceManager;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.tortedex.app.R;
import com.tortedex.app.player.mediasession.MediaSessionPlayerUi;
import com.tortedex.app.util.ThemeHelper;

import java.lang.ref.WeakReference;

public final class PlayerService extends Service {
    /**
     * LocalBinder holds the service only weakly, so getPlayer returns whatever the field holds at
     * call time. After cleanup, that is null.
     */
    private final IBinder mBinder = new LocalBinder(this);
    private Player player;
    private ConnectivityManager.NetworkCallback networkCallback;

    public static class LocalBinder extends Binder {
        private final WeakReference<PlayerService> playerService;

        public LocalBinder(PlayerService playerService) {
            this.playerService = new WeakReference<>(playerService);
        }

        public Player getPlayer() {
            return this.playerService.get().player;
        }

        public PlayerService getService() {
            return this.playerService.get();
        }
    }

    /**
     * Nulling the field after destroy means a later call, from onDestroy or stopService, does
     * nothing.
     */
    private void cleanup() {
        Player player = this.player;
        if (player != null) {
            player.destroy();
            this.player = null;
        }
    }

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context base) {
        super.attachBaseContext(AudioServiceLeak.preventLeakOf(base));
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return this.mBinder;
    }

    @Override
    public void onCreate() {
        ThemeHelper.setTheme(this);
        // The Player must exist before the callback is registered, because its context supplies
        // the ConnectivityManager.
        this.player = new Player(this);
        ((ConnectivityManager) this.player.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).registerDefaultNetworkCallback(this.networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // A fresh DefaultBandwidthMeter estimates bits per second. For example, 4,000,000
                // misses 5,000,000 but passes 3,500,000, so 720p is stored. Anything below
                // 2,000,000 becomes 360p.
                long bitrateEstimate = new DefaultBandwidthMeter.Builder(PlayerService.this).build().getBitrateEstimate();
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(PlayerService.this).edit();
                if (bitrateEstimate >= 5000000) {
                    edit.putString(PlayerService.this.getString(R.string.default_resolution_key), "1080p").apply();
                } else if (bitrateEstimate >= 3500000) {
                    edit.putString(PlayerService.this.getString(R.string.default_resolution_key), "720p").apply();
                } else if (bitrateEstimate >= 2000000) {
                    edit.putString(PlayerService.this.getString(R.string.default_resolution_key), "480p").apply();
                } else {
                    edit.putString(PlayerService.this.getString(R.string.default_resolution_key), "360p").apply();
                }
            }

            @Override
            public void onLost(Network network) {
            }
        });
    }

    @Override
    public void onDestroy() {
        // The null check makes a repeat call, such as onDestroy run from onTaskRemoved, skip
        // unregistering.
        if (this.networkCallback != null) {
            ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(this.networkCallback);
            this.networkCallback = null;
        }
        cleanup();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A media-button intent is dropped while the Player has no play queue. Every other intent
        // goes to the Player and, if present, to its MediaSessionPlayerUi.
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction()) || this.player.getPlayQueue() != null) {
            this.player.handleIntent(intent);
            this.player.UIs().get(MediaSessionPlayerUi.class).ifPresent(ui -> ui.handleMediaButtonIntent(intent));
        }
        // If the system kills the service, it is not recreated without a new start intent.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Only with the video player selected does removing the task tear everything down.
        // onDestroy is called directly, then the process halts, so no shutdown hooks run.
        if (this.player.videoPlayerSelected()) {
            onDestroy();
            Runtime.getRuntime().halt(0);
        }
    }

    public void stopForImmediateReusing() {
        if (!this.player.exoPlayerIsNull()) {
            this.player.smoothStopForImmediateReusing();
        }
    }

    public void stopService() {
        // Releases the Player before stopSelf, so the later onDestroy finds the field already
        // null.
        cleanup();
        stopSelf();
    }
}
