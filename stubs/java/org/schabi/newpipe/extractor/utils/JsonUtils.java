// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.utils;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

/** Parsing, and reads along dotted paths that give an empty value where a key is missing. */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static JsonObject toJsonObject(final String responseBody) throws ParsingException {
        try {
            return JsonParser.object().from(responseBody);
        } catch (final JsonParserException e) {
            throw new ParsingException("Could not parse JSON", e);
        }
    }

    private static Object get(final JsonObject object, final String path) {
        Object current = object;
        for (final String key : path.split("\\.")) {
            if (!(current instanceof JsonObject)) {
                return null;
            }
            current = ((JsonObject) current).get(key);
        }
        return current;
    }

    /** The object at a path such as "a.b.c", or an empty object. */
    public static JsonObject getObject(final JsonObject object, final String path) {
        // A missing or mistyped value gives an empty object here, where the library's JsonUtils
        // throws ParsingException.
        final Object value = get(object, path);
        return value instanceof JsonObject ? (JsonObject) value : new JsonObject();
    }

    /** The array at a path, or an empty array. */
    public static JsonArray getArray(final JsonObject object, final String path) {
        // An empty array here, where the library throws.
        final Object value = get(object, path);
        return value instanceof JsonArray ? (JsonArray) value : new JsonArray();
    }

    /** The string at a path, or null. */
    public static String getString(final JsonObject object, final String path) {
        // Null here, where the library throws.
        final Object value = get(object, path);
        return value instanceof String ? (String) value : null;
    }
}
