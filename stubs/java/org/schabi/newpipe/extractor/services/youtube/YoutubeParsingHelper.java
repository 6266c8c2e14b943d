// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.services.youtube;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ContentNotAvailableException;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.utils.JsonUtils;

/**
 * The site's base URL, its JSON API (POST {site}youtubei/v1/&lt;endpoint&gt;) and reads of the JSON it
 * answers with.
 */
public final class YoutubeParsingHelper {
    /** The web client version sent in every request. */
    private static final String CLIENT_VERSION = "2.20240101.00.00";

    private YoutubeParsingHelper() {
    }

    /** The site's base URL, from the system property tortedex.site.url; always ends with "/". */
    public static String getSiteUrl() {
        final String url = System.getProperty("tortedex.site.url", "https://www.youtube.com/");
        return url.endsWith("/") ? url : url + "/";
    }

    /** True for URLs on the site's host or on the site's public domains. */
    public static boolean isSiteUrl(final URL url) {
        final String host = url.getHost().toLowerCase(Locale.ROOT);
        try {
            if (host.equals(new URL(getSiteUrl()).getHost().toLowerCase(Locale.ROOT))) {
                return true;
            }
        } catch (final IOException e) {
            return false;
        }
        return host.equals("youtube.com") || host.endsWith(".youtube.com") || host.equals("youtu.be");
    }

    public static String getClientVersion() {
        // Fixed here; the library's getClientVersion tries to read a current version from the site
        // first and can throw.
        return CLIENT_VERSION;
    }

    /** A request body with the web client's context, open for the request's own fields. */
    public static JsonBuilder<JsonObject> prepareDesktopJsonBuilder(final Localization localization,
                                                                    final ContentCountry contentCountry) {
        // Only four client fields go out here; the library also sends platform, UTC offset,
        // visitor data and request and user objects.
        return JsonObject.builder()
                .object("context")
                .object("client")
                .value("hl", localization.getLocalizationCode())
                .value("gl", contentCountry.getCountryCode())
                .value("clientName", "WEB")
                .value("clientVersion", CLIENT_VERSION)
                .end()
                .end();
    }

    /** POSTs the body to an API endpoint through NewPipe's downloader and parses the answer. */
    public static JsonObject getJsonPostResponse(final String endpoint, final byte[] body,
                                                 final Localization localization)
            throws IOException, ExtractionException {
        final Map<String, List<String>> headers = new HashMap<>();
        headers.put("Content-Type", Collections.singletonList("application/json"));
        headers.put("X-YouTube-Client-Name", Collections.singletonList("1"));
        headers.put("X-YouTube-Client-Version", Collections.singletonList(CLIENT_VERSION));
        final Response response = NewPipe.getDownloader().post(
                getSiteUrl() + "youtubei/v1/" + endpoint + "?prettyPrint=false", headers, body, localization);
        return JsonUtils.toJsonObject(getValidJsonResponseBody(response));
    }

    /** The body of a successful answer; 404 is content not available, other errors fail. */
    public static String getValidJsonResponseBody(final Response response) throws ParsingException {
        // Any code of 400 or more fails here and only an empty body is refused; the library
        // refuses bodies under 50 characters, HTML answers and redirects to error pages.
        if (response.responseCode() == 404) {
            throw new ContentNotAvailableException("Not found: " + response.latestUrl());
        }
        if (response.responseCode() >= 400 || response.responseBody().isEmpty()) {
            throw new ParsingException("Bad answer " + response.responseCode() + " from " + response.latestUrl());
        }
        return response.responseBody();
    }

    /**
     * The text of a {"simpleText": …} or {"runs": [{"text": …}, …]} object, or null. With html, the
     * text is escaped, runs with a link become anchors and line breaks become &lt;br&gt;.
     */
    public static String getTextFromObject(final JsonObject textObject, final boolean html) {
        if (textObject == null || textObject.isEmpty()) {
            return null;
        }
        if (textObject.get("simpleText") instanceof String) {
            final String text = textObject.getString("simpleText");
            // Here simple text is escaped and gets <br> in html mode; the library returns simple
            // text unchanged.
            return html ? escapeHtml(text).replace("\n", "<br>") : text;
        }
        final JsonArray runs = textObject.getArray("runs", new JsonArray());
        if (runs.isEmpty()) {
            return null;
        }
        final StringBuilder text = new StringBuilder();
        for (final Object item : runs) {
            final JsonObject run = (JsonObject) item;
            final String runText = run.getString("text", "");
            final String url = html ? getUrlFromNavigationEndpoint(run.getObject("navigationEndpoint")) : null;
            if (!html) {
                text.append(runText);
            } else if (url != null) {
                text.append("<a href=\"").append(escapeHtml(url)).append("\">").append(escapeHtml(runText))
                        .append("</a>");
            } else {
                text.append(escapeHtml(runText).replace("\n", "<br>"));
            }
        }
        return text.toString();
    }

    /** The value at key: a plain string, or the text of a text object. */
    public static String getTextAtKey(final JsonObject object, final String key) {
        if (object == null) {
            return null;
        }
        final Object value = object.get(key);
        if (value instanceof String) {
            return (String) value;
        }
        return value instanceof JsonObject ? getTextFromObject((JsonObject) value, false) : null;
    }

    private static String escapeHtml(final String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The URL a navigation endpoint leads to (watch, channel, playlist or outside link), or null. */
    public static String getUrlFromNavigationEndpoint(final JsonObject endpoint) {
        if (endpoint == null) {
            return null;
        }
        final String site = getSiteUrl();
        final String videoId = JsonUtils.getString(endpoint, "watchEndpoint.videoId");
        if (videoId != null) {
            // Only the video id is kept here; the library also appends the endpoint's playlist and
            // start time.
            return site + "watch?v=" + videoId;
        }
        final String reelId = JsonUtils.getString(endpoint, "reelWatchEndpoint.videoId");
        if (reelId != null) {
            return site + "watch?v=" + reelId;
        }
        final String browseId = JsonUtils.getString(endpoint, "browseEndpoint.browseId");
        if (browseId != null) {
            if (browseId.startsWith("VL")) {
                return site + "playlist?list=" + browseId.substring(2);
            }
            return browseId.startsWith("UC") ? site + "channel/" + browseId : null;
        }
        return JsonUtils.getString(endpoint, "urlEndpoint.url");
    }

    /** Images from an array of {url, width, height} (thumbnails or sources); none for null. */
    public static List<Image> getImagesFromThumbnailsArray(final JsonArray thumbnails) {
        final List<Image> images = new ArrayList<>();
        for (final Object item : thumbnails == null ? new JsonArray() : thumbnails) {
            if (!(item instanceof JsonObject)) {
                continue;
            }
            final JsonObject thumbnail = (JsonObject) item;
            String url = thumbnail.getString("url", null);
            if (url == null) {
                continue;
            }
            // Only protocol-relative URLs are fixed here; the library also turns http and
            // scheme-less URLs into https ones.
            if (url.startsWith("//")) {
                url = "https:" + url;
            }
            final int height = thumbnail.getInt("height", -1);
            images.add(new Image(url, height, thumbnail.getInt("width", -1), Image.ResolutionLevel.fromHeight(height)));
        }
        return images;
    }

    /** The images at thumbnail.thumbnails of a renderer. */
    public static List<Image> getThumbnailsFromInfoItem(final JsonObject infoItem) {
        return getImagesFromThumbnailsArray(JsonUtils.getArray(infoItem, "thumbnail.thumbnails"));
    }

    /** True when a badge list has the verified badge. */
    public static boolean isVerified(final JsonArray badges) {
        if (badges == null) {
            return false;
        }
        for (final Object badge : badges) {
            if (!(badge instanceof JsonObject)) {
                continue;
            }
            final String style = JsonUtils.getString((JsonObject) badge, "metadataBadgeRenderer.style");
            if ("BADGE_STYLE_TYPE_VERIFIED".equals(style) || "BADGE_STYLE_TYPE_VERIFIED_ARTIST".equals(style)) {
                return true;
            }
        }
        return false;
    }

    /** Seconds of "1:02:03", "4:05" or "59". */
    public static long parseDurationString(final String duration) throws ParsingException {
        long seconds = 0;
        try {
            // Each part counts 60 of the next here, so "1:00:00:00" gives 216000; the library
            // reads a fourth part as days (86400) and also splits on ".".
            for (final String part : duration.trim().split(":")) {
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
        } catch (final NumberFormatException e) {
            throw new ParsingException("Not a duration: " + duration, e);
        }
        return seconds;
    }
}
