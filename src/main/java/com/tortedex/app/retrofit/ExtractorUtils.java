/*
 * Sends POST requests to the site's internal youtubei/v1 API outside Retrofit, through the
 * extractor library's downloader, and builds the bodies for them. prepareDesktopJsonBuilder
 * produces the WEB client context with the visitor data kept in shared preferences.
 * getJsonPostResponse2 stores any visitor data the site returns, so that later bodies carry it.
 * getKey reads the site page once, caches the API key in a static field under the class lock, and
 * every POST puts that key in its query.
 */
package com.tortedex.app.retrofit;

import android.text.TextUtils;

import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.tortedex.app.App;
import com.tortedex.app.util.Constants;
import com.tortedex.app.util.SharedPrefsHelper;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.JsonUtils;

/**
 * The app's own transport for the site's internal API, used by the app's list extractors. Requests
 * go through the extractor library's downloader, which adds the signed-in session.
 */
public final class ExtractorUtils {
    /**
     * Captures the value of the INNERTUBE_API_KEY entry in the page source; the captured value may
     * be empty.
     */
    private static final Pattern API_KEY = Pattern.compile("\"INNERTUBE_API_KEY\"\\s*:\\s*\"([^\"]*)\"");

    /**
     * Stays null until a page read succeeds; only getKey reads or writes it, under the class lock.
     */
    private static String key;

    private ExtractorUtils() {
    }

    /**
     * Request body with the desktop web client context and the stored visitor data.
     */
    public static JsonBuilder<JsonObject> prepareDesktopJsonBuilder(final Localization localization,
                                                                    final ContentCountry contentCountry) {
        // Passes the stored visitor data, which is empty before the site has assigned any.
        return prepareDesktopJsonBuilder(localization, contentCountry, getVisitorData());
    }

    public static JsonBuilder<JsonObject> prepareDesktopJsonBuilder(final Localization localization,
                                                                    final ContentCountry contentCountry,
                                                                    final String visitorData) {
        final JsonBuilder<JsonObject> client = JsonObject.builder()
                .object("context")
                .object("client")
                .value("hl", localization.getLanguageCode())
                .value("gl", contentCountry.getCountryCode())
                .value("clientName", "WEB")
                .value("clientVersion", YoutubeParsingHelper.getClientVersion());
        // When no visitor data is stored, the field is left out rather than sent empty.
        if (!TextUtils.isEmpty(visitorData)) {
            client.value("visitorData", visitorData);
        }
        // The first end closes client. user is then opened beside it inside context, the next end
        // closes user and the last one closes context. The builder returned is at the top level,
        // so the caller can add its own fields.
        return client.end()
                .object("user")
                .value("lockedSafetyMode", false)
                .end()
                .end();
    }

    /**
     * POSTs the body to the given endpoint of the internal API and parses the JSON answer.
     */
    public static JsonObject getJsonPostResponse(final String endpoint, final byte[] body,
                                                 final Localization localization)
            throws IOException, ExtractionException {
        final Map<String, List<String>> headers = new HashMap<>();
        headers.put("Content-Type", Collections.singletonList("application/json"));
        // For example, endpoint browse gives the site URL plus
        // youtubei/v1/browse?key=K&prettyPrint=false, where K is whatever getKey returns.
        final String url = Constants.getSiteUrl() + "youtubei/v1/" + endpoint + "?key=" + getKey()
                + "&prettyPrint=false";
        final Response response = NewPipe.getDownloader().post(url, headers, body, localization);
        // Errors from checking or parsing the body reach the caller as the declared exceptions.
        return JsonUtils.toJsonObject(YoutubeParsingHelper.getValidJsonResponseBody(response));
    }

    /**
     * Like getJsonPostResponse, and keeps the visitor data the site assigns in its answer for the
     * requests that follow.
     */
    public static JsonObject getJsonPostResponse2(final String endpoint, final byte[] body,
                                                  final Localization localization)
            throws IOException, ExtractionException {
        final JsonObject response = getJsonPostResponse(endpoint, body, localization);
        // When responseContext is absent, the lookup runs on an empty object, visitorData comes
        // back null and nothing is stored.
        final String visitorData = response.getObject("responseContext").getString("visitorData", null);
        if (!TextUtils.isEmpty(visitorData)) {
            SharedPrefsHelper.setStringPrefs(App.getAppContext(),
                    SharedPrefsHelper.Key.VISITOR_DATA.name(), visitorData);
        }
        return response;
    }

    /**
     * The visitor data last assigned by the site, or "" before the first assignment.
     */
    public static String getVisitorData() {
        return SharedPrefsHelper.getStringPrefs(App.getAppContext(), SharedPrefsHelper.Key.VISITOR_DATA.name());
    }

    /**
     * The API key the site publishes in its page configuration, read once; "" while it cannot be
     * read or when the site publishes none.
     */
    public static synchronized String getKey() {
        // A read that throws leaves key null, so the next call fetches the page again. A page
        // without the entry caches an empty key for good.
        if (key == null) {
            try {
                final Matcher matcher = API_KEY.matcher(
                        NewPipe.getDownloader().get(Constants.getSiteUrl()).responseBody());
                key = matcher.find() ? matcher.group(1) : "";
            } catch (final IOException e) {
                return "";
            }
        }
        return key;
    }
}
