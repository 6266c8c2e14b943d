/*
 * A single shared instance maps a composed string key to an info and its expiry time. putInfo
 * stamps each entry with now plus one hour. getFromKey removes an expired entry when it is read
 * and reports a miss, and removeInfo forgets an entry outright. All three methods are synchronized
 * because even a read reorders the map.
 */
package com.tortedex.app.util;

import java.util.LinkedHashMap;
import java.util.Map;

import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.InfoItem;

/**
 * In-memory cache of extractor results, keyed by service id, info type and URL. The least recently
 * used entry is dropped once the cache is full, and entries expire after an hour.
 */
public final class InfoCache {
    private static final int MAX_ITEMS = 60;
    private static final long EXPIRATION_MILLIS = 60 * 60 * 1000L;

    private static final InfoCache INSTANCE = new InfoCache();

    /**
     * The third argument, true, orders entries by access. removeEldestEntry runs after each put,
     * so adding the 61st entry evicts the one read or written longest ago.
     */
    private final Map<String, Entry> entries = new LinkedHashMap<String, Entry>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(final Map.Entry<String, Entry> eldest) {
            return size() > MAX_ITEMS;
        }
    };

    private InfoCache() {
    }

    public static InfoCache getInstance() {
        return INSTANCE;
    }

    private static String keyOf(final int serviceId, final String url, final InfoItem.InfoType type) {
        // The type's ordinal keeps keys distinct per type. For example, service 0 and ordinal 1
        // give "0:1:" followed by the URL.
        return serviceId + ":" + type.ordinal() + ":" + url;
    }

    public synchronized Info getFromKey(final int serviceId, final String url, final InfoItem.InfoType type) {
        final String key = keyOf(serviceId, url, type);
        final Entry entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        if (System.currentTimeMillis() > entry.expiresAt) {
            entries.remove(key);
            return null;
        }
        return entry.info;
    }

    public synchronized void putInfo(final int serviceId, final String url, final Info info, final InfoItem.InfoType type) {
        entries.put(keyOf(serviceId, url, type), new Entry(info, System.currentTimeMillis() + EXPIRATION_MILLIS));
    }

    public synchronized void removeInfo(final int serviceId, final String url, final InfoItem.InfoType type) {
        entries.remove(keyOf(serviceId, url, type));
    }

    private static final class Entry {
        final Info info;
        final long expiresAt;

        Entry(final Info info, final long expiresAt) {
            this.info = info;
            this.expiresAt = expiresAt;
        }
    }
}
