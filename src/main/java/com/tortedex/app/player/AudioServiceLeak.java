/*
 * A one-method utility that wraps a given context so that only audio service lookups leave it.
 */
package com.tortedex.app.player;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The system AudioManager keeps the context it was first asked for. A service asking through its
 * own context would be held after it is destroyed, so audio lookups go through the application
 * context instead.
 */
public final class AudioServiceLeak {
    /**
     * Private constructor, so the class has no instances; the static method is its whole API.
     */
    private AudioServiceLeak() {
    }

    public static Context preventLeakOf(final Context base) {
        return new ContextWrapper(base) {
            @Override
            public Object getSystemService(final String name) {
                // AUDIO_SERVICE is matched by name, so only that lookup is redirected.
                if (Context.AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                // Every other service still comes from the wrapped base context.
                return super.getSystemService(name);
            }
        };
    }
}
