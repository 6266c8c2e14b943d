/*
 * Keeps deep copies of objects in one process-wide LRU cache under random UUID keys. put copies
 * the object by serializing and deserializing it, so the stored object shares no references with
 * the sender's. take removes the entry, so each key works once. Both lock on the cache, so sender
 * and receiver may run on different threads. Nothing survives the process, and a key is lost once
 * five newer entries push it out.
 */
package com.tortedex.app.util;

import android.util.Log;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.UUID;

/**
 * Hands objects too large for an intent (such as a play queue) from one screen or service to
 * another: the sender puts a copy here and passes the returned key; the receiver takes it once.
 */
public final class SerializedCache {
    private static final String TAG = "SerializedCache";
    /** Only the most recent hand-overs are kept; older ones are dropped when more arrive. */
    private static final int MAX_ITEMS = 5;
    private static final SerializedCache INSTANCE = new SerializedCache();

    /**
     * LruCache counts each entry as size 1 here, so a sixth put evicts the least recently used
     * key.
     */
    private final LruCache<String, Object> cache = new LruCache<>(MAX_ITEMS);

    private SerializedCache() {
    }

    public static SerializedCache getInstance() {
        return INSTANCE;
    }

    /**
     * Stores a copy of item, so later changes to item do not reach the receiver.
     *
     * @return the key to take the copy with, or null when item could not be copied
     */
    @Nullable
    public <T extends Serializable> String put(@NonNull final T item, @NonNull final Class<T> type) {
        try {
            // If the copy is not of type, cast throws ClassCastException, which the catch below
            // handles.
            final T copy = type.cast(copyOf(item));
            final String key = UUID.randomUUID().toString();
            synchronized (cache) {
                cache.put(key, copy);
            }
            return key;
        } catch (final IOException | ClassNotFoundException | ClassCastException e) {
            Log.e(TAG, "Could not store " + type.getSimpleName(), e);
            return null;
        }
    }

    /**
     * Removes the object stored under key and returns it.
     *
     * @return the object, or null when the key is unknown (or was dropped) or the object is not
     * of the given type
     */
    @Nullable
    public <T> T take(@NonNull final String key, @NonNull final Class<T> type) {
        final Object item;
        synchronized (cache) {
            // Removing rather than reading makes a second take with the same key return null.
            item = cache.remove(key);
        }
        // isInstance is false for null, so unknown keys and wrong types both give null without
        // throwing.
        return type.isInstance(item) ? type.cast(item) : null;
    }

    private static Object copyOf(final Serializable item) throws IOException, ClassNotFoundException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The output stream is closed before toByteArray is called, so its buffered data is
        // flushed into bytes.
        try (ObjectOutputStream outputStream = new ObjectOutputStream(bytes)) {
            outputStream.writeObject(item);
        }
        try (ObjectInputStream inputStream =
                     new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return inputStream.readObject();
        }
    }
}
