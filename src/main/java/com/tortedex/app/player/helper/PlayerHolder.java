/*
 * Keeps the single binding to PlayerService and hands the bound player to whichever screen
 * listener is current. startService stores the listener and the playAfterConnect flag, then either
 * answers at once or starts and binds the service. The connection callback later stores the
 * service and player and forwards them. stopService and a lost connection both end in unbind,
 * which clears that shared state and tells the listener.
 */
package com.tortedex.app.player.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.tortedex.app.App;
import com.tortedex.app.player.Player;
import com.tortedex.app.player.PlayerService;
import com.tortedex.app.player.event.PlayerServiceExtendedEventListener;

/**
 * The app's one connection to the player service. A screen starts and binds the service through
 * it and is then told about the player through its listener.
 */
public final class PlayerHolder {
    private static PlayerHolder instance;

    private final PlayerServiceConnection serviceConnection = new PlayerServiceConnection();
    private boolean bound;
    private PlayerService playerService;
    private Player player;
    @Nullable
    private PlayerServiceExtendedEventListener listener;

    private PlayerHolder() {
    }

    /**
     * Synchronized so that concurrent first calls still create one instance; the other methods
     * take no lock.
     */
    public static synchronized PlayerHolder getInstance() {
        if (instance == null) {
            instance = new PlayerHolder();
        }
        return instance;
    }

    /** The listener gets the player's events from now on; null detaches the old one. */
    public void setListener(@Nullable final PlayerServiceExtendedEventListener newListener) {
        listener = newListener;
        // Before the service connects there is no player, so the connection callback hands over
        // the stored listener instead.
        if (player != null) {
            player.setFragmentListener(newListener);
        }
    }

    public boolean isBound() {
        return bound;
    }

    /** True while the service is connected and has its player. */
    public boolean isPlayerOpen() {
        return player != null;
    }

    /**
     * Starts and binds the service; the listener's onServiceConnected follows, at once when the
     * service is connected already. playAfterConnect is passed on to it.
     */
    public void startService(final boolean playAfterConnect,
                             final PlayerServiceExtendedEventListener newListener) {
        setListener(newListener);
        // Kept on the connection so the later onServiceConnected callback can pass it on.
        serviceConnection.playAfterConnect = playAfterConnect;
        // Already bound means no second bind; if the player is not there yet, the pending
        // connection callback delivers it.
        if (bound) {
            if (player != null) {
                newListener.onServiceConnected(player, playerService, playAfterConnect);
            }
            return;
        }
        final Context context = App.getAppContext();
        final Intent intent = new Intent(context, PlayerService.class);
        // started as well as bound, so that it keeps playing while no screen is bound to it
        context.startService(intent);
        // bindService gives false when the bind fails, leaving bound false so a later start tries
        // again.
        bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Stops the player and the service. The listener is told it is disconnected and stays set
     * for the next start.
     */
    public void stopService() {
        final Context context = App.getAppContext();
        // Detached first so the stopping player sends no more events to the screen.
        if (player != null) {
            player.setFragmentListener(null);
        }
        if (playerService != null) {
            playerService.stopService();
        }
        unbind(context);
        context.stopService(new Intent(context, PlayerService.class));
    }

    private void unbind(final Context context) {
        if (bound) {
            context.unbindService(serviceConnection);
            bound = false;
        }
        // Cleared even when not bound, so isPlayerOpen is false after every stop or disconnect.
        player = null;
        playerService = null;
        if (listener != null) {
            listener.onServiceDisconnected();
        }
    }

    private final class PlayerServiceConnection implements ServiceConnection {
        private boolean playAfterConnect;

        @Override
        public void onServiceConnected(final ComponentName name, final IBinder service) {
            // The cast expects PlayerService's own LocalBinder.
            final PlayerService.LocalBinder binder = (PlayerService.LocalBinder) service;
            playerService = binder.getService();
            player = binder.getPlayer();
            // Without a player the listener is not told about the connection at all.
            if (player != null) {
                player.setFragmentListener(listener);
                if (listener != null) {
                    listener.onServiceConnected(player, playerService, playAfterConnect);
                }
            }
        }

        @Override
        public void onServiceDisconnected(final ComponentName name) {
            // A lost connection clears the local state and tells the listener, as a stop does, but
            // does not stop the service.
            unbind(App.getAppContext());
        }
    }
}
