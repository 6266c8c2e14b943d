// Stand-in for the video site's servers used in runs and tests: the HTTP server on 127.0.0.1.
package standin;

import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;
import com.grack.nanojson.JsonWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;

/**
 * A small HTTP server standing in for the video site: youtubei/v1 requests, search suggestions,
 * the media and images it names, the sign-in page that sets the session cookies, the watch and
 * shorts pages, and the remote-config document. It binds 127.0.0.1 on a free port; its state
 * lives in memory, seeded from standin-data.json.
 */
public final class StandInServer {
    private static final Pattern AUTHORIZATION = Pattern.compile("SAPISIDHASH \\d+_[0-9a-fA-F]{40}( .*)?");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    private static final Pattern IMAGE = Pattern.compile("/img/([a-z])/([A-Za-z0-9_-]+)/(\\d{1,4})x(\\d{1,4})\\.png");
    private static final SecureRandom RANDOM = new SecureRandom();

    private static volatile String latestVersion = "2.0.0";
    private static volatile String apkUrl = "";

    private final HttpServer http;
    private final ExecutorService executor;
    private volatile SiteState state;
    private volatile InnerTube api;
    private final String visitorData = "Cgt" + randomText(11) + "%3D%3D";
    private final String baseUrl;
    private final String apiKey = randomText(39);
    private final Map<String, String> cookies = new LinkedHashMap<>();

    private StandInServer() throws IOException {
        InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        state = SiteState.load();
        api = new InnerTube(state, baseUrl, visitorData);
        cookies.put("SID", randomText(71));
        cookies.put("HSID", randomText(17));
        cookies.put("SSID", randomText(17));
        cookies.put("APISID", randomText(17) + "/" + randomText(16));
        cookies.put("SAPISID", randomText(17) + "/" + randomText(16));
        cookies.put("LOGIN_INFO", randomText(60));
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "standin-http");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1 and a free port, with the seed state. */
    public static StandInServer start() {
        try {
            StandInServer server = new StandInServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in server", e);
        }
    }

    /** E.g. "http://127.0.0.1:41234/" (ends with a slash). */
    public String baseUrl() {
        return baseUrl;
    }

    /** Puts the state back to the seed data, as for a server started anew (same port and session). */
    public synchronized void reset() {
        SiteState fresh = SiteState.load();
        api = new InnerTube(fresh, baseUrl, visitorData);
        state = fresh;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The session cookies the sign-in page sets (name to value). */
    public Map<String, String> sessionCookies() {
        return Collections.unmodifiableMap(cookies);
    }

    /** The session cookies as one Cookie header value ("SID=...; HSID=...; ..."). */
    public String cookieHeader() {
        return cookies.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue())
                .collect(Collectors.joining("; "));
    }

    /** What GET standin/config answers from now on (shared by all servers of this JVM). */
    public static void setRemoteConfig(String latestVersion, String apkUrl) {
        StandInServer.latestVersion = latestVersion;
        StandInServer.apkUrl = apkUrl;
    }

    // ---------------------------------------------------------------- state, for tests

    /** Channel ids the account is subscribed to, in the order they were added. */
    public List<String> subscriptions() {
        synchronized (state) {
            return new ArrayList<>(state.subscriptions);
        }
    }

    public void setSubscribed(String channelId, boolean subscribed) {
        synchronized (state) {
            if (!state.subscribe(channelId, subscribed)) {
                throw new IllegalArgumentException("unknown channel " + channelId);
            }
        }
    }

    /** Video ids in the account's watch later list. */
    public List<String> watchLater() {
        return playlistVideos(SiteState.WATCH_LATER);
    }

    /** Video ids the account watched, most recent first. */
    public List<String> history() {
        synchronized (state) {
            return new ArrayList<>(state.history);
        }
    }

    /** Ids of other people's playlists the account saved to its library. */
    public List<String> savedPlaylists() {
        synchronized (state) {
            return new ArrayList<>(state.savedPlaylists);
        }
    }

    /** Ids of the account's own playlists (not WL and LL), newest first. */
    public List<String> ownPlaylists() {
        synchronized (state) {
            return new ArrayList<>(state.ownPlaylists);
        }
    }

    /** Title of a playlist, or null when there is none with that id. */
    public String playlistTitle(String playlistId) {
        synchronized (state) {
            SiteState.Playlist p = state.playlists.get(playlistId);
            return p == null ? null : p.title;
        }
    }

    /** Video ids of a playlist in order, or null when there is none with that id. */
    public List<String> playlistVideos(String playlistId) {
        synchronized (state) {
            SiteState.Playlist p = state.playlists.get(playlistId);
            return p == null ? null : p.entries.stream().map(e -> e.videoId).collect(Collectors.toList());
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            boolean get = method.equals("GET") || method.equals("HEAD");
            if (path.startsWith("/youtubei/v1/") && method.equals("POST")) {
                youtubei(exchange, path.substring("/youtubei/v1/".length()));
            } else if (path.equals("/") && get) {
                html(exchange, 200, "Home", "<script>ytcfg.set({\"INNERTUBE_API_KEY\":\"" + apiKey
                        + "\",\"VISITOR_DATA\":\"" + api.visitorData() + "\"});</script>");
            } else if (path.equals("/complete/search") && get) {
                List<String> suggestions = api.suggestions(query.getOrDefault("q", ""));
                String q = query.getOrDefault("q", "");
                send(exchange, 200, "application/json; charset=UTF-8",
                        JsonWriter.string(InnerTube.a(q, InnerTube.a(suggestions.toArray()))));
            } else if (path.equals("/videoplayback") && get) {
                videoplayback(exchange, query);
            } else if (path.startsWith("/img/") && get) {
                image(exchange, path);
            } else if (path.equals("/signin") && get) {
                // The sign-in page sets the session cookies on any plain GET, with no account,
                // password or form, whereas the real site's sign-in asks for credentials before it
                // issues session cookies.
                for (Map.Entry<String, String> cookie : cookies.entrySet()) {
                    exchange.getResponseHeaders().add("Set-Cookie",
                            cookie.getKey() + "=" + cookie.getValue() + "; Path=/; Max-Age=63072000");
                }
                html(exchange, 200, "Signed in", "<p>Signed in as " + escape(state.accountName) + " ("
                        + escape(state.accountEmail) + ").</p>");
            } else if (path.equals("/watch") && get) {
                watchPage(exchange, query.getOrDefault("v", ""), false);
            } else if ((path.equals("/shorts") || path.startsWith("/shorts/")) && get) {
                watchPage(exchange, path.length() > "/shorts/".length() ? path.substring("/shorts/".length()) : "",
                        true);
            } else if (path.equals("/standin/config") && get) {
                send(exchange, 200, "application/json; charset=UTF-8", JsonWriter.string(
                        InnerTube.o("latest_version", latestVersion, "apk_url", apkUrl)));
            } else {
                send(exchange, 404, "text/plain; charset=UTF-8", "Not found");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=UTF-8", "Internal error: " + e);
        } finally {
            exchange.close();
        }
    }

    private void youtubei(HttpExchange exchange, String endpoint) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        byte[] raw = in.readAllBytes();
        JsonObject body;
        try {
            body = raw.length == 0 ? new JsonObject() : JsonParser.object().from(new ByteArrayInputStream(raw));
        } catch (JsonParserException e) {
            send(exchange, 400, "application/json; charset=UTF-8", JsonWriter.string(InnerTube.o("error",
                    InnerTube.o("code", 400, "message", "Invalid JSON payload received.", "status", "INVALID_ARGUMENT"))));
            return;
        }
        InnerTube.Reply reply = api.handle(endpoint, body, signedIn(exchange));
        send(exchange, reply.status, "application/json; charset=UTF-8", JsonWriter.string(reply.json));
    }

    /** Signed in: the Cookie header carries the account's SAPISID, and any Authorization is well formed. */
    private boolean signedIn(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        // Only the shape of the SAPISIDHASH value is checked here (a timestamp, an underscore and
        // 40 hex digits), and the hash is never recomputed from the timestamp, the SAPISID cookie
        // and the origin, as the real site does before it accepts the header.
        if (authorization != null && !AUTHORIZATION.matcher(authorization).matches()) {
            return false;
        }
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).trim().equals("SAPISID")
                        && pair.substring(eq + 1).trim().equals(cookies.get("SAPISID"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private void videoplayback(HttpExchange exchange, Map<String, String> query) throws IOException {
        int itag;
        try {
            itag = Integer.parseInt(query.getOrDefault("itag", ""));
        } catch (NumberFormatException e) {
            itag = -1;
        }
        byte[] media = api.media(query.getOrDefault("id", ""), itag);
        if (media == null) {
            send(exchange, 404, "text/plain; charset=UTF-8", "Not found");
            return;
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range == null) {
            send(exchange, 200, InnerTube.mimeType(itag), media, 0, media.length);
            return;
        }
        Matcher m = RANGE.matcher(range.trim());
        long start;
        long end;
        if (m.matches() && !m.group(1).isEmpty()) {
            start = Long.parseLong(m.group(1));
            end = m.group(2).isEmpty() ? media.length - 1 : Math.min(Long.parseLong(m.group(2)), media.length - 1);
        } else if (m.matches() && !m.group(2).isEmpty()) {
            start = Math.max(0, media.length - Long.parseLong(m.group(2)));
            end = media.length - 1;
        } else {
            start = media.length;
            end = 0;
        }
        if (start >= media.length || end < start) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + media.length);
            send(exchange, 416, "text/plain; charset=UTF-8", "Range not satisfiable");
            return;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + media.length);
        send(exchange, 206, InnerTube.mimeType(itag), media, (int) start, (int) (end - start + 1));
    }

    private void image(HttpExchange exchange, String path) throws IOException {
        Matcher m = IMAGE.matcher(path);
        int color = m.matches() ? api.imageColor(m.group(1), m.group(2)) : -1;
        int width = m.matches() ? Integer.parseInt(m.group(3)) : 0;
        int height = m.matches() ? Integer.parseInt(m.group(4)) : 0;
        if (color < 0 || width < 1 || height < 1 || width > 2560 || height > 2560) {
            send(exchange, 404, "text/plain; charset=UTF-8", "Not found");
            return;
        }
        byte[] png = Media.png(width, height, color);
        send(exchange, 200, "image/png", png, 0, png.length);
    }

    /** The watch or shorts page a web view opens; a signed-in visit records the video in the history. */
    private void watchPage(HttpExchange exchange, String videoId, boolean shorts) throws IOException {
        SiteState.Video video;
        synchronized (state) {
            if (shorts && videoId.isEmpty()) {
                videoId = state.videos.values().stream().filter(v -> v.isShort)
                        .max((a, b) -> a.published.compareTo(b.published)).map(v -> v.id).orElse("");
            }
            video = state.videos.get(videoId);
            if (video != null && signedIn(exchange)) {
                state.watched(video.id);
            }
        }
        if (video == null) {
            html(exchange, 404, "Video unavailable", "<p>This video isn't available.</p>");
            return;
        }
        html(exchange, 200, video.title, "<video controls autoplay src=\"" + baseUrl + "videoplayback?id=" + video.id
                + "&amp;itag=" + InnerTube.ITAG_MUXED + "\" poster=\"" + api.imageUrl("v/" + video.id, 480, 270)
                + "\"></video><h1>" + escape(video.title) + "</h1>");
    }

    private static void html(HttpExchange exchange, int status, String title, String body) throws IOException {
        send(exchange, status, "text/html; charset=UTF-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + escape(title) + "</title></head><body>" + body + "</body></html>");
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        send(exchange, status, type, bytes, 0, bytes.length);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] data, int offset, int length)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(length));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, length == 0 ? -1 : length);
        if (length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data, offset, length);
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> result = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                result.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return result;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String randomText(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
        StringBuilder text = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            text.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return text.toString();
    }

    /** Starts a server and prints its base URL; it runs until the process ends. */
    public static void main(String[] args) throws InterruptedException {
        StandInServer server = start();
        System.out.println(server.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }
}
