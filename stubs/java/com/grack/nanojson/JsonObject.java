// Stand-in for the JsonObject of the extractor's nanojson fork, which no registry serves.
// com.grack:nanojson (served) parses and writes; this class takes the place of its JsonObject,
// so that getObject and getArray give an empty value for a missing key, as the fork does and as
// the app's parsers expect.
package com.grack.nanojson;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonObject extends LinkedHashMap<String, Object> {
    public JsonObject() {
    }

    public JsonObject(Map<? extends String, ?> map) {
        super(map);
    }

    public JsonObject(int initialCapacity) {
        super(initialCapacity);
    }

    public JsonObject(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    public static JsonBuilder<JsonObject> builder() {
        return new JsonBuilder<>(new JsonObject());
    }

    public JsonArray getArray(String key) {
        return getArray(key, new JsonArray());
    }

    public JsonArray getArray(String key, JsonArray def) {
        Object o = get(key);
        return o instanceof JsonArray ? (JsonArray) o : def;
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, Boolean def) {
        Object o = get(key);
        return o instanceof Boolean ? (Boolean) o : def;
    }

    public double getDouble(String key) {
        return getDouble(key, 0);
    }

    public double getDouble(String key, double def) {
        Object o = get(key);
        return o instanceof Number ? ((Number) o).doubleValue() : def;
    }

    public float getFloat(String key) {
        return getFloat(key, 0);
    }

    public float getFloat(String key, float def) {
        Object o = get(key);
        return o instanceof Number ? ((Number) o).floatValue() : def;
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int def) {
        Object o = get(key);
        return o instanceof Number ? ((Number) o).intValue() : def;
    }

    public long getLong(String key) {
        return getLong(key, 0);
    }

    public long getLong(String key, long def) {
        Object o = get(key);
        return o instanceof Number ? ((Number) o).longValue() : def;
    }

    public Number getNumber(String key) {
        return getNumber(key, null);
    }

    public Number getNumber(String key, Number def) {
        Object o = get(key);
        return o instanceof Number ? (Number) o : def;
    }

    public JsonObject getObject(String key) {
        return getObject(key, new JsonObject());
    }

    public JsonObject getObject(String key, JsonObject def) {
        Object o = get(key);
        return o instanceof JsonObject ? (JsonObject) o : def;
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String def) {
        Object o = get(key);
        return o instanceof String ? (String) o : def;
    }

    public boolean has(String key) {
        return containsKey(key);
    }

    public boolean isBoolean(String key) {
        return get(key) instanceof Boolean;
    }

    public boolean isNull(String key) {
        return containsKey(key) && get(key) == null;
    }

    public boolean isNumber(String key) {
        return get(key) instanceof Number;
    }

    public boolean isString(String key) {
        return get(key) instanceof String;
    }
}
