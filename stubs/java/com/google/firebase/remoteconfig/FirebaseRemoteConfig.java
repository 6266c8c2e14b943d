// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, not
// served). The config source is the URL in the system property tortedex.remoteconfig.url: when it
// is set, fetchAndActivate GETs it, reads the answer as one JSON object and activates its keys;
// when it is not set, fetchAndActivate fails and no value changes.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseRemoteConfig {

    static final String SOURCE_PROPERTY = "tortedex.remoteconfig.url";

    private static FirebaseRemoteConfig instance;

    private final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config-fetch");
        thread.setDaemon(true);
        return thread;
    });
    private volatile FirebaseRemoteConfigSettings settings =
            new FirebaseRemoteConfigSettings.Builder().build();
    private volatile Map<String, String> activeValues = Collections.emptyMap();
    private volatile long lastFetchMillis = -1;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Completes with true when fetched values were activated, with false when the last fetch is
     * younger than the minimum fetch interval (nothing fetched), and fails when no config source
     * is set or the fetch fails.
     */
    public Task<Boolean> fetchAndActivate() {
        final String source = System.getProperty(SOURCE_PROPERTY);
        if (source == null || source.isEmpty()) {
            return Tasks.forException(new IOException("no config source: " + SOURCE_PROPERTY + " is not set"));
        }
        final long intervalMillis = settings.getMinimumFetchIntervalInSeconds() * 1000L;
        if (lastFetchMillis >= 0 && System.currentTimeMillis() - lastFetchMillis < intervalMillis) {
            return Tasks.forResult(false);
        }
        // Every successful fetch completes with true, even when the values are unchanged. The
        // SDK's fetchAndActivate gives false when the fetched values were already active.
        return Tasks.call(executor, () -> {
            Map<String, String> fetched = fetch(source);
            activeValues = fetched;
            lastFetchMillis = System.currentTimeMillis();
            return true;
        });
    }

    /** The active value of the key, or "" when it has none. */
    public String getString(String key) {
        // Only fetched values are consulted, since this class has nothing like the SDK's
        // setDefaultsAsync for in-app defaults.
        String value = activeValues.get(key);
        return value != null ? value : "";
    }

    private static Map<String, String> fetch(String source) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
        try {
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("config source answered HTTP " + status);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            JSONObject json = new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(json.get(key)));
            }
            return Collections.unmodifiableMap(values);
        } finally {
            connection.disconnect();
        }
    }
}
