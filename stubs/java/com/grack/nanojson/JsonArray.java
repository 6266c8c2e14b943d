// Stand-in for the JsonArray of the extractor's nanojson fork, which no registry serves.
// com.grack:nanojson (served) parses and writes; this class takes the place of its JsonArray,
// so that getObject and getArray give an empty value for a missing or mistyped element, as the
// fork does and as the app's parsers expect.
package com.grack.nanojson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class JsonArray extends ArrayList<Object> {
    public JsonArray() {
    }

    public JsonArray(int initialCapacity) {
        super(initialCapacity);
    }

    public JsonArray(Collection<?> collection) {
        super(collection);
    }

    public static JsonArray from(Object... contents) {
        return new JsonArray(Arrays.asList(contents));
    }

    public static JsonBuilder<JsonArray> builder() {
        return new JsonBuilder<>(new JsonArray());
    }

    @Override
    public Object get(int index) {
        return index >= 0 && index < size() ? super.get(index) : null;
    }

    public JsonArray getArray(int index) {
        return getArray(index, new JsonArray());
    }

    public JsonArray getArray(int index, JsonArray def) {
        Object o = get(index);
        return o instanceof JsonArray ? (JsonArray) o : def;
    }

    public boolean getBoolean(int index) {
        return getBoolean(index, false);
    }

    public boolean getBoolean(int index, Boolean def) {
        Object o = get(index);
        return o instanceof Boolean ? (Boolean) o : def;
    }

    public double getDouble(int index) {
        return getDouble(index, 0);
    }

    public double getDouble(int index, double def) {
        Object o = get(index);
        return o instanceof Number ? ((Number) o).doubleValue() : def;
    }

    public float getFloat(int index) {
        return getFloat(index, 0);
    }

    public float getFloat(int index, float def) {
        Object o = get(index);
        return o instanceof Number ? ((Number) o).floatValue() : def;
    }

    public int getInt(int index) {
        return getInt(index, 0);
    }

    public int getInt(int index, int def) {
        Object o = get(index);
        return o instanceof Number ? ((Number) o).intValue() : def;
    }

    public long getLong(int index) {
        return getLong(index, 0);
    }

    public long getLong(int index, long def) {
        Object o = get(index);
        return o instanceof Number ? ((Number) o).longValue() : def;
    }

    public Number getNumber(int index) {
        return getNumber(index, null);
    }

    public Number getNumber(int index, Number def) {
        Object o = get(index);
        return o instanceof Number ? (Number) o : def;
    }

    public JsonObject getObject(int index) {
        return getObject(index, new JsonObject());
    }

    public JsonObject getObject(int index, JsonObject def) {
        Object o = get(index);
        return o instanceof JsonObject ? (JsonObject) o : def;
    }

    public String getString(int index) {
        return getString(index, null);
    }

    public String getString(int index, String def) {
        Object o = get(index);
        return o instanceof String ? (String) o : def;
    }

    public boolean has(int index) {
        return index >= 0 && index < size();
    }

    public boolean isBoolean(int index) {
        return get(index) instanceof Boolean;
    }

    public boolean isNull(int index) {
        return has(index) && get(index) == null;
    }

    public boolean isNumber(int index) {
        return get(index) instanceof Number;
    }

    public boolean isString(int index) {
        return get(index) instanceof String;
    }
}
