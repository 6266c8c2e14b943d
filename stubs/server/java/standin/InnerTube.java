// Stand-in for the video site's servers used in runs and tests: the answers to youtubei/v1 requests.
package standin;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import standin.SiteState.Channel;
import standin.SiteState.Comment;
import standin.SiteState.Entry;
import standin.SiteState.Playlist;
import standin.SiteState.Video;

/**
 * Computes each answer from the state and the request body, in the shapes the app's parsers and
 * the extractor stand-in read. Lists come in pages of {@link #PAGE}; a continuation token names
 * the list and the offset of the next page and is answered from the state as it is then.
 */
final class InnerTube {
    static final int PAGE = 10;
    static final int ITAG_MUXED = 18;
    static final int ITAG_VIDEO = 134;
    static final int ITAG_AUDIO = 140;

    /** Channel tab params the app sends, by tab name (the tab name is also read from any params). */
    private static final String[][] CHANNEL_TABS = {
            {"featured", "Home", "EghmZWF0dXJlZPIGBAoCMgA%3D"},
            {"videos", "Videos", "EgZ2aWRlb3PyBgQKAjoA"},
            {"shorts", "Shorts", "EgZzaG9ydHPyBgUKA5oBAA%3D%3D"},
            {"streams", "Live", "EgdzdHJlYW1z8gYECgJ6AA%3D%3D"},
            {"playlists", "Playlists", "EglwbGF5bGlzdHPyBgQKAkIA"},
            {"channels", "Channels", "EghjaGFubmVsc_IGBAoCUgA%3D"},
    };
    /** Trending tabs: title, params, video category ("" = all). */
    private static final String[][] TRENDING_TABS = {
            {"Now", "", ""},
            {"Music", "4gINGgt5dG1hX2NoYXJ0cw", "music"},
            {"Gaming", "4gIcGhpnYW1pbmdfY29ycHVzX21vc3RfcG9wdWxhcg", "gaming"},
            {"Films", "4gIKGgh0cmFpbGVycw", "films"},
    };
    /** Endpoints that act for the account: without the session they answer 401. */
    private static final List<String> ACCOUNT_ACTIONS = List.of("account/accounts_list", "subscription/subscribe",
            "subscription/unsubscribe", "playlist/create", "playlist/delete", "playlist/get_add_to_playlist",
            "browse/edit_playlist", "like/like", "like/removelike", "feedback");
    private static final DateTimeFormatter DATE_TEXT = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH);

    /** An answer: HTTP status and JSON body. */
    static final class Reply {
        final int status;
        final JsonObject json;

        Reply(int status, JsonObject json) {
            this.status = status;
            this.json = json;
        }
    }

    private final SiteState s;
    private final String base;
    private final String visitorData;
    private final String clearHistoryToken;
    private final Map<String, byte[]> mediaCache = new ConcurrentHashMap<>();

    InnerTube(SiteState state, String baseUrl, String visitorData) {
        this.s = state;
        this.base = baseUrl;
        this.visitorData = visitorData;
        this.clearHistoryToken = token("feedback", 0, "clear_watch_history");
    }

    Reply handle(String endpoint, JsonObject body, boolean signedIn) {
        synchronized (s) {
            switch (endpoint) {
                case "browse":
                    return browse(body, signedIn);
                case "next":
                    return next(body, signedIn);
                case "player":
                    return player(body, signedIn);
                case "search":
                    return search(body);
                case "guide":
                    return ok(guide(signedIn));
                case "reel/reel_item_watch":
                    return reelItemWatch(body);
                case "account/account_menu":
                    return ok(accountMenu(signedIn));
                default:
                    break;
            }
            if (!ACCOUNT_ACTIONS.contains(endpoint)) {
                return error(404, "NOT_FOUND", "Requested entity was not found.");
            }
            if (!signedIn) {
                return error(401, "UNAUTHENTICATED", "Request is missing required authentication credential.");
            }
            switch (endpoint) {
                case "account/accounts_list":
                    return ok(accountsList());
                case "subscription/subscribe":
                    return subscribe(body, true);
                case "subscription/unsubscribe":
                    return subscribe(body, false);
                case "playlist/create":
                    return createPlaylist(body);
                case "playlist/delete":
                    return s.deletePlaylist(body.getString("playlistId", ""))
                            ? ok(o("responseContext", responseContext())) : invalid("The playlist cannot be deleted.");
                case "playlist/get_add_to_playlist":
                    return addToPlaylistMenu(body);
                case "browse/edit_playlist":
                    return editPlaylist(body);
                case "like/like":
                    return like(body, true);
                case "like/removelike":
                    return like(body, false);
                default:
                    return feedback(body);  // "feedback", the last of ACCOUNT_ACTIONS
            }
        }
    }

    // ================================================================ browse

    private Reply browse(JsonObject body, boolean signedIn) {
        if (body.has("continuation")) {
            return browseContinuation(body.getString("continuation", ""), signedIn);
        }
        String id = body.getString("browseId", "");
        String params = body.getString("params", null);
        switch (id) {
            case "FEwhat_to_watch":
                return ok(page(null, tabs(tab("Home", "FEwhat_to_watch", null, true,
                        richGrid(list("home", "", signedIn), "home", "", 0, this::richVideo)))));
            case "FEtrending":
                return ok(trending(params));
            case "FEsubscriptions":
                return ok(signedIn ? page(feedHeader("Subscriptions"), tabs(tab("Subscriptions", id, null, true,
                        richGrid(list("feed", "", true), "feed", "", 0, this::richVideo))))
                        : signInPage("Subscriptions", id));
            case "FEchannels":
                return ok(signedIn ? subscribedChannels() : signInPage("All subscriptions", id));
            case "FEhistory":
                return ok(signedIn ? history() : signInPage("Watch history", id));
            case "FElibrary":
                return ok(signedIn ? library() : signInPage("Library", id));
            case "SPaccount_overview":
                return ok(signedIn ? accountOverview() : signInPage("Account", id));
            default:
                break;
        }
        if (id.startsWith("VL")) {
            Playlist p = s.visiblePlaylist(id.substring(2), signedIn);
            return ok(p == null ? alert("The playlist does not exist.") : playlist(p, signedIn));
        }
        // A channel by its id (UC…) or by its handle (@…)
        Channel c = s.channels.values().stream().filter(ch -> ch.id.equals(id) || ch.handle.equals(id))
                .findFirst().orElse(null);
        if (c != null) {
            return ok(channel(c, tabName(params), signedIn));
        }
        return invalid("Request contains an invalid argument.");
    }

    private Reply browseContinuation(String token, boolean signedIn) {
        String[] t = untoken(token);
        if (t == null) {
            return invalid("Request contains an invalid argument.");
        }
        String kind = t[0];
        String arg = t[2];
        int offset = Integer.parseInt(t[1]);
        List<?> all = list(kind, arg, signedIn);
        if (all == null) {
            return invalid("Request contains an invalid argument.");
        }
        JsonArray items;
        switch (kind) {
            case "home":
            case "feed":
            case "chvideos":
            case "chlive":
                items = pageItems(all, kind, arg, offset, this::richVideo, "CONTINUATION_REQUEST_TYPE_BROWSE");
                break;
            case "chshorts":
                items = pageItems(all, kind, arg, offset, this::richShort, "CONTINUATION_REQUEST_TYPE_BROWSE");
                break;
            case "chplaylists":
                items = pageItems(all, kind, arg, offset, p -> o("gridPlaylistRenderer", gridPlaylist((Playlist) p)),
                        "CONTINUATION_REQUEST_TYPE_BROWSE");
                break;
            case "chchannels":
                items = pageItems(all, kind, arg, offset, c -> o("gridChannelRenderer", gridChannel((Channel) c)),
                        "CONTINUATION_REQUEST_TYPE_BROWSE");
                break;
            case "library":
                items = pageItems(all, kind, arg, offset, this::libraryItem, "CONTINUATION_REQUEST_TYPE_BROWSE");
                break;
            case "playlist":
                items = playlistItems(s.playlists.get(arg), offset);
                break;
            case "history":
                items = historyItems(offset);
                break;
            default:
                return invalid("Request contains an invalid argument.");
        }
        JsonObject reply = o("responseContext", responseContext(),
                "onResponseReceivedActions", a(o("appendContinuationItemsAction", o("continuationItems", items))));
        if (kind.equals("chplaylists")) {
            reply.put("metadata", channelMetadata(s.channels.get(arg)));
        }
        return ok(reply);
    }

    /** The whole list a token kind pages through, or null when it names nothing. */
    private List<?> list(String kind, String arg, boolean signedIn) {
        Channel c = s.channels.get(arg);
        switch (kind) {
            case "home":
                return sorted(s.videos.values().stream().filter(v -> !v.isShort), byDate());
            case "feed":
                return signedIn ? sorted(s.videos.values().stream()
                        .filter(v -> !v.isShort && s.subscriptions.contains(v.channelId)), byDate()) : null;
            case "chvideos":
                return c == null ? null : s.videosOf(arg).stream().filter(v -> !v.isShort && !v.live)
                        .collect(Collectors.toList());
            case "chshorts":
                return c == null ? null : s.videosOf(arg).stream().filter(v -> v.isShort).collect(Collectors.toList());
            case "chlive":
                return c == null ? null : s.videosOf(arg).stream().filter(v -> v.live).collect(Collectors.toList());
            case "chplaylists":
                return c == null ? null : channelPlaylists(c);
            case "chchannels":
                return c == null ? null : c.featured.stream().map(s.channels::get).collect(Collectors.toList());
            case "library":
                return signedIn ? libraryPlaylists() : null;
            case "history":
                return signedIn ? s.history : null;
            case "playlist":
                return s.visiblePlaylist(arg, signedIn) == null ? null : s.playlists.get(arg).entries;
            default:
                return null;
        }
    }

    private static Comparator<Video> byDate() {
        return Comparator.comparing((Video v) -> v.published).reversed();
    }

    private static List<Video> sorted(java.util.stream.Stream<Video> videos, Comparator<Video> order) {
        return videos.sorted(order).collect(Collectors.toList());
    }

    private List<Playlist> channelPlaylists(Channel c) {
        return s.playlists.values().stream()
                .filter(p -> p.channelId.equals(c.id) && (!p.own || p.privacy.equals("PUBLIC"))
                        && !p.id.equals(SiteState.WATCH_LATER) && !p.id.equals(SiteState.LIKED))
                .collect(Collectors.toList());
    }

    private List<Playlist> libraryPlaylists() {
        List<Playlist> result = new ArrayList<>();
        result.add(s.playlists.get(SiteState.LIKED));
        for (String id : s.ownPlaylists) {
            result.add(s.playlists.get(id));
        }
        for (String id : s.savedPlaylists) {
            Playlist p = s.playlists.get(id);
            if (p != null && !p.own) {
                result.add(p);
            }
        }
        return result;
    }

    /** One page of the list plus, when more follow, a continuation item. */
    private JsonArray pageItems(List<?> all, String kind, String arg, int offset,
                                    Function<Object, JsonObject> render, String requestType) {
        JsonArray items = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + PAGE); i++) {
            items.add(render.apply(all.get(i)));
        }
        if (offset + PAGE < all.size()) {
            items.add(continuation(token(kind, offset + PAGE, arg), requestType));
        }
        return items;
    }

    private JsonObject richGrid(List<?> all, String kind, String arg, int offset, Function<Object, JsonObject> render) {
        return o("richGridRenderer", o("contents",
                pageItems(all, kind, arg, offset, render, "CONTINUATION_REQUEST_TYPE_BROWSE")));
    }

    private JsonObject richVideo(Object v) {
        return o("richItemRenderer", o("content", o("videoRenderer", videoRenderer((Video) v))));
    }

    private JsonObject richShort(Object v) {
        return o("richItemRenderer", o("content", o("shortsLockupViewModel", shortsLockup((Video) v))));
    }

    private JsonObject page(JsonObject header, JsonObject contents) {
        return o("responseContext", responseContext(), "header", header, "contents", contents);
    }

    private static JsonObject tabs(JsonObject... tabs) {
        return o("twoColumnBrowseResultsRenderer", o("tabs", a((Object[]) tabs)));
    }

    private static JsonObject tab(String title, String browseId, String params, boolean selected, JsonObject content) {
        return o("tabRenderer", o("title", title, "selected", selected, "content", content,
                "endpoint", o("browseEndpoint", o("browseId", browseId, "params", params))));
    }

    private static JsonObject feedHeader(String title) {
        return o("feedTabbedHeaderRenderer", o("title", runs(title)));
    }

    private static JsonObject sectionList(Object... sections) {
        return o("sectionListRenderer", o("contents", a(sections)));
    }

    private static JsonObject itemSection(Object... contents) {
        return o("itemSectionRenderer", o("contents", a(contents)));
    }

    private static JsonObject shelf(String title, JsonObject content) {
        return o("shelfRenderer", o("title", runs(title), "content", content));
    }

    /** The signed-out answer of an account page: a selected tab asking to sign in. */
    private JsonObject signInPage(String title, String browseId) {
        return page(feedHeader(title), tabs(tab(title, browseId, null, true, sectionList(itemSection(
                o("backgroundPromoRenderer", o("title", runs("Sign in to see this"),
                        "bodyText", runs("Sign in to see your subscriptions, playlists and history."),
                        "cta", o("buttonRenderer", o("text", runs("Sign in"),
                                "navigationEndpoint", o("signInEndpoint", o()))))))))));
    }

    private JsonObject alert(String text) {
        return o("responseContext", responseContext(),
                "alerts", a(o("alertRenderer", o("type", "ERROR", "text", runs(text)))));
    }

    private JsonObject trending(String params) {
        String decoded = decode(params);
        int selected = 0;
        for (int i = 1; i < TRENDING_TABS.length; i++) {
            if (TRENDING_TABS[i][1].equals(decoded)) {
                selected = i;
            }
        }
        JsonObject[] tabs = new JsonObject[TRENDING_TABS.length];
        for (int i = 0; i < tabs.length; i++) {
            String category = TRENDING_TABS[i][2];
            JsonObject content = null;
            if (i == selected) {
                JsonArray items = new JsonArray();
                s.videos.values().stream()
                        .filter(v -> !v.isShort && (category.isEmpty() || v.category.equals(category)))
                        .sorted(Comparator.comparingLong((Video v) -> v.views).reversed())
                        .forEach(v -> items.add(o("videoRenderer", videoRenderer(v))));
                content = sectionList(itemSection(shelf(TRENDING_TABS[i][0],
                        o("expandedShelfContentsRenderer", o("items", items)))));
            }
            tabs[i] = tab(TRENDING_TABS[i][0], "FEtrending", TRENDING_TABS[i][1].isEmpty() ? null : TRENDING_TABS[i][1],
                    i == selected, content);
        }
        return page(feedHeader("Trending"), tabs(tabs));
    }

    private JsonObject subscribedChannels() {
        JsonArray items = new JsonArray();
        s.subscriptions.stream().map(s.channels::get)
                .sorted(Comparator.comparing((Channel c) -> c.name.toLowerCase(Locale.ROOT)))
                .forEach(c -> items.add(o("channelRenderer", channelRenderer(c, true))));
        return page(feedHeader("All subscriptions"), tabs(tab("All subscriptions", "FEchannels", null, true,
                sectionList(itemSection(shelf("A-Z", o("expandedShelfContentsRenderer", o("items", items))))))));
    }

    private JsonObject history() {
        JsonArray contents = historyItems(0);
        JsonObject reply = page(feedHeader("Watch history"), tabs(tab("History", "FEhistory", null, true,
                o("sectionListRenderer", o("contents", contents)))));
        JsonObject clear = o("buttonRenderer", o("text", runs("Clear all watch history"),
                "navigationEndpoint", o("confirmDialogEndpoint", o("content", o("confirmDialogRenderer", o(
                        "title", runs("Clear watch history?"),
                        "dialogMessages", a(runs("Your watch history will be cleared.")),
                        "confirmButton", o("buttonRenderer", o("text", runs("Clear watch history"))),
                        "confirmEndpoint", o("feedbackEndpoint", o("feedbackToken", clearHistoryToken))))))));
        ((JsonObject) reply.get("contents")).getObject("twoColumnBrowseResultsRenderer").put("secondaryContents",
                o("browseFeedActionsRenderer", o("contents", a(clear))));
        return reply;
    }

    /** One page of history as an item section, followed by a continuation when more follow. */
    private JsonArray historyItems(int offset) {
        JsonArray videos = new JsonArray();
        for (int i = offset; i < Math.min(s.history.size(), offset + PAGE); i++) {
            videos.add(o("videoRenderer", videoRenderer(s.videos.get(s.history.get(i)))));
        }
        JsonArray contents = new JsonArray();
        if (!videos.isEmpty()) {
            contents.add(o("itemSectionRenderer", o("header", o("itemSectionHeaderRenderer",
                    o("title", runs(offset == 0 ? "Recently watched" : "Earlier"))), "contents", videos)));
        }
        if (offset + PAGE < s.history.size()) {
            contents.add(continuation(token("history", offset + PAGE, ""), "CONTINUATION_REQUEST_TYPE_BROWSE"));
        }
        return contents;
    }

    private JsonObject library() {
        JsonArray recent = new JsonArray();
        s.history.stream().limit(PAGE).forEach(id -> recent.add(o("gridVideoRenderer", gridVideo(s.videos.get(id)))));
        JsonArray playlists = pageItems(libraryPlaylists(), "library", "", 0, this::libraryItem,
                "CONTINUATION_REQUEST_TYPE_BROWSE");
        return page(feedHeader("Library"), tabs(tab("Library", "FElibrary", null, true, sectionList(
                itemSection(shelf("History", o("horizontalListRenderer", o("items", recent)))),
                itemSection(shelf("Playlists", o("horizontalListRenderer", o("items", playlists))))))));
    }

    /** The account's own playlists as grid playlists, the playlists it saved as playlist lockups. */
    private JsonObject libraryItem(Object item) {
        Playlist p = (Playlist) item;
        return p.own ? o("gridPlaylistRenderer", gridPlaylist(p)) : o("lockupViewModel", playlistLockup(p));
    }

    private JsonObject accountOverview() {
        return page(null, tabs(tab("Account", "SPaccount_overview", null, true, sectionList(itemSection(
                o("pageIntroductionRenderer", o("headerText", runs("Your account"),
                        "bodyText", o("runs", a(o("text", "You're signed in as "), o("text", s.accountEmail),
                                o("text", "."))))))))));
    }

    // ---------------------------------------------------------------- playlists

    private JsonObject playlist(Playlist p, boolean signedIn) {
        Channel owner = s.channels.get(p.channelId);
        boolean editable = p.own && signedIn;
        // Every playlist header reads "No views" here, a fixed text, while the site shows the
        // playlist's real view count.
        JsonObject header = o("playlistId", p.id, "title", simple(p.title),
                "numVideosText", o("runs", a(o("text", String.valueOf(p.entries.size())), o("text", " videos"))),
                "descriptionText", simple(p.description),
                "ownerText", byline(owner), "ownerEndpoint", browseEndpoint(owner),
                "viewCountText", simple("No views"),
                "stats", a(o("runs", a(o("text", String.valueOf(p.entries.size())), o("text", " videos"))),
                        simple("No views"), runs(updated(p))),
                "privacy", p.privacy, "isEditable", editable,
                "playlistHeaderBanner", o("heroPlaylistThumbnailRenderer", o("thumbnail", playlistThumbs(p))));
        header.put("saveButton", o("toggleButtonRenderer", o("isToggled", signedIn && s.savedPlaylists.contains(p.id),
                "isDisabled", editable,
                "defaultIcon", o("iconType", "PLAYLIST_ADD"), "toggledIcon", o("iconType", "PLAYLIST_ADD_CHECK"))));
        JsonObject list = o("playlistVideoListRenderer", o("playlistId", p.id, "isEditable", editable,
                "canReorder", editable, "contents", playlistItems(p, 0)));
        return o("responseContext", responseContext(),
                "header", o("playlistHeaderRenderer", header),
                "contents", tabs(tab(null, "VL" + p.id, null, true, sectionList(itemSection(list)))),
                "metadata", o("playlistMetadataRenderer", o("title", p.title, "description", p.description)));
    }

    private JsonArray playlistItems(Playlist p, int offset) {
        JsonArray items = new JsonArray();
        for (int i = offset; i < Math.min(p.entries.size(), offset + PAGE); i++) {
            items.add(o("playlistVideoRenderer", playlistVideo(p, p.entries.get(i), i)));
        }
        if (offset + PAGE < p.entries.size()) {
            items.add(continuation(token("playlist", offset + PAGE, p.id), "CONTINUATION_REQUEST_TYPE_BROWSE"));
        }
        return items;
    }

    // ---------------------------------------------------------------- channels

    private JsonObject channel(Channel c, String tabName, boolean signedIn) {
        String selected = tabName == null ? "featured" : tabName;
        JsonObject[] tabs = new JsonObject[CHANNEL_TABS.length];
        for (int i = 0; i < tabs.length; i++) {
            String name = CHANNEL_TABS[i][0];
            tabs[i] = tab(CHANNEL_TABS[i][1], c.id, CHANNEL_TABS[i][2], name.equals(selected),
                    name.equals(selected) ? channelTab(c, name, signedIn) : null);
        }
        List<Video> all = s.videosOf(c.id);
        JsonObject header = o("pageHeaderRenderer", o("pageTitle", c.name, "content", o("pageHeaderViewModel", o(
                "title", o("dynamicTextViewModel", o("text", o("content", c.name))),
                "image", o("decoratedAvatarViewModel", o("avatar", o("avatarViewModel", o("image", avatarSources(c))))),
                "metadata", o("contentMetadataViewModel", o("metadataRows", a(
                        o("metadataParts", a(o("text", o("content", c.handle)))),
                        o("metadataParts", a(o("text", o("content", subscribers(c.subscribers))),
                                o("text", o("content", count(all.size(), "video")))))))),
                "description", o("descriptionPreviewViewModel", o("description", o("content", c.description))),
                "banner", o("imageBannerViewModel", o("image", bannerSources(c))),
                "actions", o("flexibleActionsViewModel", o("actionsRows", a(o("actions", a(
                        o("subscribeButtonViewModel", o("channelId", c.id,
                                "subscribed", signedIn && s.subscriptions.contains(c.id))))))))))));
        return o("responseContext", responseContext(), "header", header, "contents", tabs(tabs),
                "metadata", channelMetadata(c));
    }

    private JsonObject channelTab(Channel c, String name, boolean signedIn) {
        switch (name) {
            case "videos":
                return richGrid(list("chvideos", c.id, signedIn), "chvideos", c.id, 0, this::richVideo);
            case "shorts":
                return richGrid(list("chshorts", c.id, signedIn), "chshorts", c.id, 0, this::richShort);
            case "streams":
                return richGrid(list("chlive", c.id, signedIn), "chlive", c.id, 0, this::richVideo);
            case "playlists":
                return sectionList(itemSection(o("gridRenderer", o("items", pageItems(channelPlaylists(c), "chplaylists",
                        c.id, 0, p -> o("gridPlaylistRenderer", gridPlaylist((Playlist) p)),
                        "CONTINUATION_REQUEST_TYPE_BROWSE")))));
            case "channels":
                return sectionList(itemSection(o("gridRenderer", o("items", pageItems(list("chchannels", c.id, signedIn),
                        "chchannels", c.id, 0, ch -> o("gridChannelRenderer", gridChannel((Channel) ch)),
                        "CONTINUATION_REQUEST_TYPE_BROWSE")))));
            default:
                JsonArray latest = new JsonArray();
                s.videosOf(c.id).stream().filter(v -> !v.isShort).limit(PAGE)
                        .forEach(v -> latest.add(o("gridVideoRenderer", gridVideo(v))));
                return sectionList(itemSection(shelf("Videos", o("horizontalListRenderer", o("items", latest)))));
        }
    }

    private JsonObject channelMetadata(Channel c) {
        return o("channelMetadataRenderer", o("title", c.name, "description", c.description, "externalId", c.id,
                "channelUrl", base + "channel/" + c.id, "vanityChannelUrl", base + c.handle,
                "avatar", thumbs(avatarUrls(c))));
    }

    /** The tab name inside channel tab params (protobuf field 2, a string), or null. */
    static String tabName(String params) {
        byte[] bytes = base64(decode(params));
        if (bytes == null || bytes.length < 2 || bytes[0] != 0x12 || bytes[1] < 0 || bytes[1] + 2 > bytes.length) {
            return null;
        }
        return new String(bytes, 2, bytes[1], StandardCharsets.US_ASCII);
    }

    // ================================================================ watch page

    private Reply next(JsonObject body, boolean signedIn) {
        if (body.has("continuation")) {
            String[] t = untoken(body.getString("continuation", ""));
            Video v = t == null ? null : s.videos.get(t[2]);
            if (v == null || !(t[0].equals("comments") || t[0].equals("related"))) {
                return invalid("Request contains an invalid argument.");
            }
            int offset = Integer.parseInt(t[1]);
            return ok(t[0].equals("related") ? relatedPage(v, offset) : commentsPage(v, offset));
        }
        Video v = s.videos.get(body.getString("videoId", ""));
        if (v == null) {
            return error(404, "NOT_FOUND", "Requested entity was not found.");
        }
        Channel c = s.channels.get(v.channelId);
        JsonObject primary = o("title", runs(v.title),
                "viewCount", o("videoViewCountRenderer", o("viewCount", simple(views(v.views)),
                        "shortViewCount", simple(shortViews(v.views)))),
                "dateText", simple((v.live ? "Streamed live on " : "") + DATE_TEXT.format(v.published)),
                "relativeDateText", simple(publishedText(v)),
                "videoActions", o("menuRenderer", o("topLevelButtons", a(likeButton(v)))));
        JsonObject secondary = o("owner", o("videoOwnerRenderer", o("title", byline(c), "thumbnail", thumbs(avatarUrls(c)),
                        "subscriberCountText", simple(subscribers(c.subscribers)),
                        "navigationEndpoint", browseEndpoint(c), "badges", badges(c))),
                "attributedDescription", o("content", v.description),
                "description", runs(v.description),
                "subscribeButton", o("subscribeButtonRenderer", o("subscribed",
                        signedIn && s.subscriptions.contains(c.id), "channelId", c.id)));
        String commentsToken = token("comments", 0, v.id);
        JsonObject commentsSection = o("itemSectionRenderer", o("sectionIdentifier", "comment-item-section",
                "targetId", "comments-section", "contents", a(v.commentsDisabled
                        ? o("messageRenderer", o("text", runs("Comments are turned off.")))
                        : continuation(commentsToken, "CONTINUATION_REQUEST_TYPE_WATCH_NEXT"))));
        JsonObject reply = o("responseContext", responseContext(),
                "currentVideoEndpoint", o("watchEndpoint", o("videoId", v.id)),
                "contents", o("twoColumnWatchNextResults", o(
                        "results", o("results", o("contents", a(o("videoPrimaryInfoRenderer", primary),
                                o("videoSecondaryInfoRenderer", secondary), commentsSection))),
                        "secondaryResults", o("secondaryResults", o("results", relatedItems(v, 0))))));
        if (!v.commentsDisabled) {
            reply.put("engagementPanels", a(o("engagementPanelSectionListRenderer", o(
                    "panelIdentifier", "engagement-panel-comments-section",
                    "header", o("engagementPanelTitleHeaderRenderer", o("title", runs("Comments"),
                            "contextualInfo", runs(String.valueOf(commentsOf(v).size())))),
                    "content", sectionList(itemSection(continuation(commentsToken,
                            "CONTINUATION_REQUEST_TYPE_WATCH_NEXT")))))));
        }
        return ok(reply);
    }

    private static JsonObject likeButton(Video v) {
        JsonObject text = o("simpleText", shortNumber(v.likes),
                "accessibility", label(String.format(Locale.ENGLISH, "%,d likes", v.likes)));
        // Only a like button is built here, while the site's segmented renderer also carries a
        // dislike button beside it.
        return o("segmentedLikeDislikeButtonRenderer", o("likeButton",
                o("toggleButtonRenderer", o("defaultText", text))));
    }

    private List<Video> related(Video v) {
        List<Video> result = new ArrayList<>(s.videosOf(v.channelId));
        s.videos.values().stream().filter(o -> !o.channelId.equals(v.channelId))
                .sorted(Comparator.comparingLong((Video o) -> o.views).reversed()).forEach(result::add);
        result.removeIf(o -> o.id.equals(v.id) || o.isShort);
        return result;
    }

    private JsonArray relatedItems(Video v, int offset) {
        return pageItems(related(v), "related", v.id, offset,
                r -> o("compactVideoRenderer", compactVideo((Video) r)), "CONTINUATION_REQUEST_TYPE_WATCH_NEXT");
    }

    private JsonObject relatedPage(Video v, int offset) {
        return o("responseContext", responseContext(), "onResponseReceivedEndpoints", a(o("appendContinuationItemsAction",
                o("targetId", "watch-next-feed", "continuationItems", relatedItems(v, offset)))));
    }

    private List<Comment> commentsOf(Video v) {
        return v.commentsDisabled ? List.of() : s.comments.getOrDefault(v.id, List.of());
    }

    /** First page: a header with the count, then the comments; later pages: the comments. */
    private JsonObject commentsPage(Video v, int offset) {
        List<Comment> all = commentsOf(v);
        JsonArray items = pageItems(all, "comments", v.id, offset,
                c -> o("commentThreadRenderer", o("comment", o("commentRenderer", comment((Comment) c)))),
                "CONTINUATION_REQUEST_TYPE_WATCH_NEXT");
        JsonArray endpoints = new JsonArray();
        if (offset == 0) {
            endpoints.add(o("reloadContinuationItemsCommand", o("slot", "RELOAD_CONTINUATION_SLOT_HEADER",
                    "continuationItems", a(o("commentsHeaderRenderer", o("countText",
                            o("runs", a(o("text", String.valueOf(all.size())), o("text", " Comments"))),
                            "commentsCount", runs(String.valueOf(all.size())),
                            "titleText", runs("Comments")))))));
            endpoints.add(o("reloadContinuationItemsCommand", o("slot", "RELOAD_CONTINUATION_SLOT_BODY",
                    "continuationItems", items)));
        } else {
            endpoints.add(o("appendContinuationItemsAction", o("continuationItems", items)));
        }
        return o("responseContext", responseContext(), "onResponseReceivedEndpoints", endpoints);
    }

    private JsonObject comment(Comment c) {
        String key = "u/" + slug(c.author);
        // Every comment here comes back unliked and with a reply count of 0, so no thread ever has
        // replies, unlike the site, whose comments can carry replies.
        return o("commentId", c.id, "authorText", simple(c.author),
                "authorThumbnail", thumbs(imageUrl(key, 48, 48), imageUrl(key, 88, 88), imageUrl(key, 176, 176)),
                "authorEndpoint", o("browseEndpoint", o("browseId", ("UC" + slug(c.author) + "0".repeat(22))
                        .substring(0, 24))),
                "contentText", runs(c.text),
                "publishedTimeText", runs(ago(c.published)),
                "voteCount", simple(shortNumber(c.likes)),
                "isLiked", false, "authorIsChannelOwner", false,
                "replyCount", 0);
    }

    // ================================================================ player

    private Reply player(JsonObject body, boolean signedIn) {
        Video v = s.videos.get(body.getString("videoId", ""));
        if (v == null) {
            return ok(o("responseContext", responseContext(),
                    "playabilityStatus", o("status", "ERROR", "reason", "Video unavailable")));
        }
        if (signedIn) {
            s.watched(v.id);
        }
        Channel c = s.channels.get(v.channelId);
        String published = v.published + "T00:00:00+00:00";
        // videoDetails always carries an empty keywords list here, while the site lists the
        // video's tags.
        return ok(o("responseContext", responseContext(),
                "playabilityStatus", o("status", "OK", "playableInEmbed", true),
                "streamingData", o("expiresInSeconds", "21540",
                        "formats", a(format(v, ITAG_MUXED)),
                        "adaptiveFormats", a(format(v, ITAG_VIDEO), format(v, ITAG_AUDIO))),
                "videoDetails", o("videoId", v.id, "title", v.title, "lengthSeconds", String.valueOf(v.duration),
                        "keywords", a(), "channelId", c.id, "isOwnerViewing", false,
                        "shortDescription", v.description, "isCrawlable", true, "thumbnail", videoThumbs(v),
                        "allowRatings", true, "viewCount", String.valueOf(v.views), "author", c.name,
                        "isPrivate", false, "isLiveContent", v.live),
                "microformat", o("playerMicroformatRenderer", o("thumbnail", videoThumbs(v),
                        "title", simple(v.title), "description", simple(v.description),
                        "lengthSeconds", String.valueOf(v.duration),
                        "ownerProfileUrl", base + c.handle, "externalChannelId", c.id,
                        "isFamilySafe", true, "isUnlisted", false, "isShortsEligible", v.isShort,
                        "viewCount", String.valueOf(v.views), "likeCount", String.valueOf(v.likes),
                        "category", category(v), "publishDate", published, "uploadDate", published,
                        "ownerChannelName", c.name))));
    }

    private JsonObject format(Video v, int itag) {
        int length = media(v.id, itag).length;
        long bitrate = length * 8L / Math.max(1, v.duration);
        JsonObject f = o("itag", itag, "url", base + "videoplayback?id=" + v.id + "&itag=" + itag,
                "bitrate", bitrate, "averageBitrate", bitrate, "contentLength", String.valueOf(length),
                "approxDurationMs", String.valueOf(v.duration * 1000L), "projectionType", "RECTANGULAR");
        if (itag != ITAG_AUDIO) {
            f.put("width", Media.WIDTH);
            f.put("height", Media.HEIGHT);
            f.put("quality", "medium");
            f.put("qualityLabel", Media.HEIGHT + "p");
            // Every video format reports 1 frame per second here, a fixed value, while the site
            // gives each format's own frame rate.
            f.put("fps", 1);
        }
        if (itag != ITAG_VIDEO) {
            f.put("audioQuality", "AUDIO_QUALITY_LOW");
            f.put("audioSampleRate", String.valueOf(Media.AUDIO_RATE));
            f.put("audioChannels", 1);
        }
        f.put("mimeType", mimeType(itag) + "; codecs=\"" + (itag == ITAG_MUXED
                ? Media.VIDEO_CODEC + ", " + Media.AUDIO_CODEC
                : itag == ITAG_VIDEO ? Media.VIDEO_CODEC : Media.AUDIO_CODEC) + "\"");
        return f;
    }

    static String mimeType(int itag) {
        return itag == ITAG_AUDIO ? "audio/mp4" : "video/mp4";
    }

    /** The media file of a video in one itag's form, or null when either is unknown. */
    byte[] media(String videoId, int itag) {
        Video v;
        synchronized (s) {
            v = s.videos.get(videoId);
        }
        if (v == null || (itag != ITAG_MUXED && itag != ITAG_VIDEO && itag != ITAG_AUDIO)) {
            return null;
        }
        return mediaCache.computeIfAbsent(videoId + "/" + itag,
                k -> Media.mp4(v.duration, itag != ITAG_AUDIO, itag != ITAG_VIDEO));
    }

    private static String category(Video v) {
        switch (v.category) {
            case "music":
                return "Music";
            case "gaming":
                return "Gaming";
            case "films":
                return "Film & Animation";
            case "science":
                return "Science & Technology";
            default:
                return "Howto & Style";
        }
    }

    // ================================================================ search

    private Reply search(JsonObject body) {
        String query;
        String filter;
        int offset;
        if (body.has("continuation")) {
            String[] t = untoken(body.getString("continuation", ""));
            if (t == null || !t[0].equals("search")) {
                return invalid("Request contains an invalid argument.");
            }
            offset = Integer.parseInt(t[1]);
            filter = t[2].substring(0, t[2].indexOf('\n'));
            query = t[2].substring(t[2].indexOf('\n') + 1);
        } else {
            offset = 0;
            query = body.getString("query", "");
            filter = searchFilter(body.getString("params", null));
        }
        List<Object> results = searchResults(query, filter);
        JsonArray page = pageItems(results, "search", filter + "\n" + query, offset, this::searchItem,
                "CONTINUATION_REQUEST_TYPE_SEARCH");
        JsonObject last = page.isEmpty() ? null : page.getObject(page.size() - 1);
        if (last != null && last.has("continuationItemRenderer")) {
            page.remove(page.size() - 1);
        } else {
            last = null;
        }
        JsonArray sections = a(o("itemSectionRenderer", o("contents", page)));
        if (last != null) {
            sections.add(last);
        }
        if (offset > 0) {
            // estimatedResults is the exact number of matches here, while the site sends a rough
            // estimate.
            return ok(o("responseContext", responseContext(), "estimatedResults", String.valueOf(results.size()),
                    "onResponseReceivedCommands", a(o("appendContinuationItemsAction",
                            o("continuationItems", sections)))));
        }
        return ok(o("responseContext", responseContext(), "estimatedResults", String.valueOf(results.size()),
                "contents", o("twoColumnSearchResultsRenderer", o("primaryContents",
                        o("sectionListRenderer", o("contents", sections))))));
    }

    /** "video", "channel", "playlist" from search params (protobuf: field 2 { field 2 = type }), else "all". */
    static String searchFilter(String params) {
        byte[] b = base64(decode(params));
        if (b != null) {
            for (int i = 0; i + 3 < b.length; i++) {
                if (b[i] == 0x12 && b[i + 2] == 0x10) {
                    switch (b[i + 3]) {
                        case 1:
                            return "video";
                        case 2:
                            return "channel";
                        case 3:
                            return "playlist";
                        default:
                            break;
                    }
                }
            }
        }
        return "all";
    }

    private List<Object> searchResults(String query, String filter) {
        List<String> words = words(query);
        List<Object> results = new ArrayList<>();
        if (words.isEmpty()) {
            return results;
        }
        if (filter.equals("all") || filter.equals("channel")) {
            s.channels.values().stream()
                    .filter(c -> matches(words, c.name + " " + c.handle + " " + c.description))
                    .forEach(results::add);
        }
        if (filter.equals("all") || filter.equals("video")) {
            s.videos.values().stream()
                    .filter(v -> matches(words, v.title + " " + s.channels.get(v.channelId).name + " " + v.description))
                    .sorted(Comparator.comparingLong((Video v) -> v.views).reversed())
                    .forEach(results::add);
        }
        if (filter.equals("all") || filter.equals("playlist")) {
            s.playlists.values().stream()
                    .filter(p -> (!p.own || p.privacy.equals("PUBLIC"))
                            && matches(words, p.title + " " + s.channels.get(p.channelId).name))
                    .forEach(results::add);
        }
        return results;
    }

    private JsonObject searchItem(Object item) {
        if (item instanceof Channel) {
            return o("channelRenderer", channelRenderer((Channel) item, false));
        }
        if (item instanceof Playlist) {
            return o("playlistRenderer", playlistRenderer((Playlist) item));
        }
        return o("videoRenderer", videoRenderer((Video) item));
    }

    private static List<String> words(String text) {
        return Arrays.stream(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+"))
                .filter(w -> !w.isEmpty()).collect(Collectors.toList());
    }

    private static boolean matches(List<String> words, String text) {
        List<String> have = words(text);
        return words.stream().allMatch(w -> have.stream().anyMatch(h -> h.startsWith(w)));
    }

    /** Search suggestions: titles and channel names with a word starting as the query does. */
    List<String> suggestions(String query) {
        String q = query.toLowerCase(Locale.ROOT).trim();
        Set<String> result = new LinkedHashSet<>();
        if (q.isEmpty()) {
            return new ArrayList<>();
        }
        synchronized (s) {
            List<String> names = new ArrayList<>();
            s.videos.values().stream().sorted(Comparator.comparingLong((Video v) -> v.views).reversed())
                    .forEach(v -> names.add(v.title));
            s.channels.values().forEach(c -> names.add(c.name));
            for (String name : names) {
                String lower = name.toLowerCase(Locale.ROOT);
                if (lower.startsWith(q) || lower.contains(" " + q)) {
                    result.add(lower);
                }
            }
        }
        return result.stream().limit(10).collect(Collectors.toList());
    }

    // ================================================================ guide and account

    private JsonObject guide(boolean signedIn) {
        JsonArray items = a(o("guideSectionRenderer", o("items", a(
                guideEntry("Home", "FEwhat_to_watch", "WHAT_TO_WATCH"),
                guideEntry("Trending", "FEtrending", "TRENDING"),
                guideEntry("Subscriptions", "FEsubscriptions", "SUBSCRIPTIONS")))));
        List<Channel> subs = s.subscriptions.stream().map(s.channels::get).collect(Collectors.toList());
        if (signedIn && !subs.isEmpty()) {
            JsonArray entries = new JsonArray();
            subs.stream().limit(7).forEach(c -> entries.add(channelGuideEntry(c)));
            if (subs.size() > 7) {
                JsonArray hidden = new JsonArray();
                subs.stream().skip(7).forEach(c -> hidden.add(channelGuideEntry(c)));
                hidden.add(guideEntry("Browse channels", "FEchannels", "ADD_CIRCLE"));
                entries.add(o("guideCollapsibleEntryRenderer", o(
                        "expanderItem", o("guideEntryRenderer", o("formattedTitle", simple("Show " + (subs.size() - 7)
                                + " more"), "icon", o("iconType", "EXPAND"))),
                        "expandableItems", hidden,
                        "collapserItem", o("guideEntryRenderer", o("formattedTitle", simple("Show fewer"),
                                "icon", o("iconType", "COLLAPSE"))))));
            }
            items.add(o("guideSubscriptionsSectionRenderer", o("formattedTitle", simple("Subscriptions"),
                    "items", entries)));
        } else {
            items.add(o("guideSectionRenderer", o("formattedTitle", simple("Explore"), "items",
                    a(guideEntry("Library", "FElibrary", "VIDEO_LIBRARY_WHITE")))));
        }
        if (!signedIn) {
            items.add(o("guideSigninPromoRenderer", o("descriptiveText", runs("Sign in to like videos, comment and subscribe."))));
        }
        return o("responseContext", responseContext(), "items", items);
    }

    private static JsonObject guideEntry(String title, String browseId, String icon) {
        return o("guideEntryRenderer", o("navigationEndpoint", o("browseEndpoint", o("browseId", browseId)),
                "icon", o("iconType", icon), "formattedTitle", simple(title),
                "accessibility", label(title), "entryData", o("guideEntryData", o("guideEntryId", browseId))));
    }

    private JsonObject channelGuideEntry(Channel c) {
        return o("guideEntryRenderer", o("navigationEndpoint", browseEndpoint(c),
                "thumbnail", thumbs(imageUrl("c/" + c.id, 88, 88)),
                "formattedTitle", simple(c.name), "accessibility", label(c.name),
                "badges", o("liveBroadcasting", false),
                "presentationStyle", "GUIDE_ENTRY_PRESENTATION_STYLE_NONE",
                "entryData", o("guideEntryData", o("guideEntryId", c.id))));
    }

    private JsonObject accountMenu(boolean signedIn) {
        Channel me = s.channels.get(s.accountChannelId);
        JsonObject header = signedIn
                ? o("activeAccountHeaderRenderer", o("accountName", simple(s.accountName),
                        "email", simple(s.accountEmail), "channelHandle", simple(me.handle),
                        "accountPhoto", thumbs(imageUrl("c/" + me.id, 88, 88), imageUrl("c/" + me.id, 176, 176)),
                        "manageAccountTitle", runs("Manage your account")))
                : o("simpleMenuHeaderRenderer", o("title", simple("Sign in")));
        // The account menu has no sections here, only its header, while the site's menu lists its
        // entries under the header.
        JsonObject menu = o("multiPageMenuRenderer", o("header", header, "sections", a(),
                "style", "MULTI_PAGE_MENU_STYLE_TYPE_ACCOUNT"));
        return o("responseContext", responseContext(),
                "actions", a(o("openPopupAction", o("popupType", "DROPDOWN", "popup", menu))));
    }

    private JsonObject accountsList() {
        Channel me = s.channels.get(s.accountChannelId);
        JsonObject account = o("accountItem", o("accountName", simple(s.accountName),
                "accountPhoto", thumbs(imageUrl("c/" + me.id, 88, 88)), "isSelected", true, "isDisabled", false,
                "hasChannel", true, "channelHandle", simple(me.handle), "accountByline", simple(s.accountEmail)));
        return o("responseContext", responseContext(), "actions", a(o("getMultiPageMenuAction", o("menu",
                o("multiPageMenuRenderer", o("header", o("simpleMenuHeaderRenderer", o("title", simple("Accounts"))),
                        "sections", a(o("accountSectionListRenderer", o("contents",
                                a(o("accountItemSectionRenderer", o("contents", a(account)))))))))))));
    }

    // ================================================================ account actions

    private Reply subscribe(JsonObject body, boolean on) {
        JsonArray ids = body.getArray("channelIds", new JsonArray());
        if (ids.isEmpty() || ids.stream().anyMatch(id -> !s.channels.containsKey(String.valueOf(id)))) {
            return invalid("Request contains an invalid argument.");
        }
        JsonArray actions = new JsonArray();
        for (Object id : ids) {
            s.subscribe((String) id, on);
            actions.add(o("updateSubscribeButtonAction", o("subscribed", on, "channelId", id)));
        }
        return ok(o("responseContext", responseContext(), "actions", actions));
    }

    private Reply createPlaylist(JsonObject body) {
        String title = body.getString("title", "").trim();
        String privacy = body.getString("privacyStatus", "PRIVATE");
        List<String> videoIds = strings(body.getArray("videoIds", new JsonArray()));
        if (title.isEmpty() || !Arrays.asList("PRIVATE", "PUBLIC", "UNLISTED").contains(privacy)
                || !s.videos.keySet().containsAll(videoIds)) {
            return invalid("Request contains an invalid argument.");
        }
        Playlist p = s.createPlaylist(title, privacy, videoIds);
        return ok(o("responseContext", responseContext(), "playlistId", p.id,
                "actions", a(toast("Saved to ", p.title),
                        o("addToGuideSectionAction", o("items", a(o("guideEntryRenderer", o(
                                "navigationEndpoint", o("browseEndpoint", o("browseId", "VL" + p.id)),
                                "formattedTitle", simple(p.title),
                                "entryData", o("guideEntryData", o("guideEntryId", p.id))))))))));
    }

    private Reply addToPlaylistMenu(JsonObject body) {
        List<String> videoIds = strings(body.getArray("videoIds", new JsonArray()));
        if (videoIds.isEmpty() || !s.videos.keySet().containsAll(videoIds)) {
            return invalid("Request contains an invalid argument.");
        }
        List<String> ids = new ArrayList<>();
        ids.add(SiteState.WATCH_LATER);
        ids.addAll(s.ownPlaylists);
        JsonArray options = new JsonArray();
        for (String id : ids) {
            Playlist p = s.playlists.get(id);
            long in = videoIds.stream().filter(v -> p.entries.stream().anyMatch(e -> e.videoId.equals(v))).count();
            JsonArray add = new JsonArray();
            JsonArray remove = new JsonArray();
            for (String v : videoIds) {
                add.add(o("addedVideoId", v, "action", "ACTION_ADD_VIDEO"));
                remove.add(o("action", "ACTION_REMOVE_VIDEO_BY_VIDEO_ID", "removedVideoId", v));
            }
            options.add(o("playlistAddToOptionRenderer", o("playlistId", p.id, "title", simple(p.title),
                    "privacy", p.privacy,
                    "containsSelectedVideos", in == 0 ? "NONE" : in == videoIds.size() ? "ALL" : "SOME",
                    "addToPlaylistServiceEndpoint", o("playlistEditEndpoint", o("playlistId", p.id, "actions", add)),
                    "removeFromPlaylistServiceEndpoint", o("playlistEditEndpoint", o("playlistId", p.id,
                            "actions", remove)))));
        }
        return ok(o("responseContext", responseContext(), "contents", a(o("addToPlaylistRenderer", o(
                "playlists", options,
                "actions", a(o("addToPlaylistCreateRenderer", o("title", simple("Create a new playlist")))))))));
    }

    private Reply editPlaylist(JsonObject body) {
        Playlist p = s.playlists.get(body.getString("playlistId", ""));
        if (p == null || !p.own) {
            return invalid("The playlist does not exist or cannot be edited.");
        }
        JsonArray actions = body.getArray("actions", new JsonArray());
        for (Object o : actions) {
            JsonObject a = (JsonObject) o;
            String action = a.getString("action", "");
            if (action.equals("ACTION_ADD_VIDEO") && !s.videos.containsKey(a.getString("addedVideoId", ""))) {
                return invalid("Request contains an invalid argument.");
            }
            if (!Arrays.asList("ACTION_ADD_VIDEO", "ACTION_REMOVE_VIDEO", "ACTION_REMOVE_VIDEO_BY_VIDEO_ID")
                    .contains(action)) {
                return invalid("Request contains an invalid argument.");
            }
        }
        JsonArray results = new JsonArray();
        boolean added = false;
        for (Object o : actions) {
            JsonObject a = (JsonObject) o;
            switch (a.getString("action")) {
                case "ACTION_ADD_VIDEO":
                    Entry e = s.addToPlaylist(p, a.getString("addedVideoId"));
                    results.add(o("playlistEditVideoAddedResultData", o("setVideoId", e.setVideoId,
                            "videoId", e.videoId)));
                    added = true;
                    break;
                case "ACTION_REMOVE_VIDEO":
                    s.removeEntry(p, a.getString("setVideoId", ""));
                    results.add(o());
                    break;
                default:
                    s.removeVideo(p, a.getString("removedVideoId", ""));
                    results.add(o());
                    break;
            }
        }
        return ok(o("responseContext", responseContext(), "status", "STATUS_SUCCEEDED",
                "playlistEditResults", results,
                "actions", a(toast(added ? "Saved to " : "Removed from ", p.title))));
    }

    private Reply like(JsonObject body, boolean on) {
        JsonObject target = body.getObject("target", new JsonObject());
        if (target.has("playlistId")) {
            Playlist p = s.visiblePlaylist(target.getString("playlistId", ""), true);
            if (p == null || p.own) {
                return invalid("Request contains an invalid argument.");
            }
            if (on) {
                s.savedPlaylists.add(p.id);
            } else {
                s.savedPlaylists.remove(p.id);
            }
        } else {
            String videoId = target.getString("videoId", "");
            if (!s.videos.containsKey(videoId)) {
                return invalid("Request contains an invalid argument.");
            }
            Playlist liked = s.playlists.get(SiteState.LIKED);
            if (on) {
                s.addToPlaylist(liked, videoId);
            } else {
                s.removeVideo(liked, videoId);
            }
        }
        return ok(o("responseContext", responseContext(), "actions", a()));
    }

    private Reply feedback(JsonObject body) {
        JsonArray responses = new JsonArray();
        for (Object token : body.getArray("feedbackTokens", new JsonArray())) {
            // Only the clear-history token is acted on here, and any other token is answered with
            // isProcessed false, while the site acts on many kinds of feedback token.
            boolean known = clearHistoryToken.equals(token);
            if (known) {
                s.history.clear();
            }
            responses.add(o("isProcessed", known));
        }
        return ok(o("responseContext", responseContext(), "feedbackResponses", responses));
    }

    private Reply reelItemWatch(JsonObject body) {
        String requested = body.getObject("playerRequest", new JsonObject()).getString("videoId", null);
        Video v = requested != null ? s.videos.get(requested)
                : s.videos.values().stream().filter(x -> x.isShort).max(Comparator.comparing(x -> x.published))
                .orElse(null);
        if (v == null) {
            return ok(o("responseContext", responseContext()));
        }
        Channel c = s.channels.get(v.channelId);
        return ok(o("responseContext", responseContext(),
                "overlay", o("reelPlayerOverlayRenderer", o(
                        "likeButton", o("likeButtonRenderer", o("target", o("videoId", v.id),
                                "likeStatus", "INDIFFERENT", "likeCount", v.likes,
                                "likeCountText", simple(shortNumber(v.likes)))),
                        "reelPlayerHeaderSupportedRenderers", o("reelPlayerHeaderRenderer", o(
                                "reelTitleText", runs(v.title), "channelTitleText", byline(c))))),
                "replacementEndpoint", o("reelWatchEndpoint", o("videoId", v.id))));
    }

    private static JsonObject toast(String prefix, String title) {
        return o("openPopupAction", o("popupType", "TOAST", "popup", o("notificationActionRenderer", o(
                "responseText", o("runs", a(o("text", prefix), o("text", title)))))));
    }

    // ================================================================ item renderers

    private JsonObject videoRenderer(Video v) {
        Channel c = s.channels.get(v.channelId);
        return o("videoId", v.id, "thumbnail", videoThumbs(v),
                "title", o("runs", a(o("text", v.title)), "accessibility", label(v.title + " by " + c.name + " "
                        + views(v.views) + " " + publishedText(v) + " " + durationWords(v.duration))),
                "descriptionSnippet", runs(v.description),
                "longBylineText", byline(c), "ownerText", byline(c), "shortBylineText", byline(c),
                "publishedTimeText", simple(publishedText(v)),
                "lengthText", o("simpleText", duration(v.duration), "accessibility", label(durationWords(v.duration))),
                "viewCountText", simple(views(v.views)), "shortViewCountText", simple(shortViews(v.views)),
                "navigationEndpoint", watchEndpoint(v), "ownerBadges", badges(c),
                "channelThumbnailSupportedRenderers", o("channelThumbnailWithLinkRenderer", o(
                        "thumbnail", thumbs(avatarUrls(c)), "navigationEndpoint", browseEndpoint(c))),
                "thumbnailOverlays", timeOverlay(v));
    }

    private JsonObject gridVideo(Video v) {
        Channel c = s.channels.get(v.channelId);
        return o("videoId", v.id, "thumbnail", videoThumbs(v), "title", runs(v.title),
                "publishedTimeText", simple(publishedText(v)),
                "viewCountText", simple(views(v.views)), "shortViewCountText", simple(shortViews(v.views)),
                "lengthText", simple(duration(v.duration)),
                "shortBylineText", byline(c), "ownerBadges", badges(c),
                "navigationEndpoint", watchEndpoint(v), "thumbnailOverlays", timeOverlay(v));
    }

    private JsonObject compactVideo(Video v) {
        Channel c = s.channels.get(v.channelId);
        return o("videoId", v.id, "thumbnail", videoThumbs(v), "title", simple(v.title),
                "longBylineText", byline(c), "shortBylineText", byline(c),
                "publishedTimeText", simple(publishedText(v)),
                "viewCountText", simple(views(v.views)), "shortViewCountText", simple(shortViews(v.views)),
                "lengthText", simple(duration(v.duration)),
                "channelThumbnail", thumbs(avatarUrls(c)), "ownerBadges", badges(c),
                "navigationEndpoint", watchEndpoint(v), "thumbnailOverlays", timeOverlay(v));
    }

    private JsonObject playlistVideo(Playlist p, Entry e, int index) {
        Video v = s.videos.get(e.videoId);
        Channel c = s.channels.get(v.channelId);
        return o("videoId", v.id, "setVideoId", e.setVideoId, "index", simple(String.valueOf(index + 1)),
                "thumbnail", videoThumbs(v), "title", runs(v.title), "shortBylineText", byline(c),
                "lengthText", simple(duration(v.duration)), "lengthSeconds", String.valueOf(v.duration),
                "videoInfo", o("runs", a(o("text", shortViews(v.views)), o("text", " • "),
                        o("text", publishedText(v)))),
                "navigationEndpoint", o("watchEndpoint", o("videoId", v.id, "playlistId", p.id, "index", index)),
                "isPlayable", true, "thumbnailOverlays", timeOverlay(v));
    }

    private JsonObject shortsLockup(Video v) {
        JsonArray sources = new JsonArray();
        sources.add(o("url", imageUrl("v/" + v.id, 405, 720), "width", 405, "height", 720));
        return o("entityId", "shorts-shelf-item-" + v.id, "thumbnail", o("sources", sources),
                "onTap", o("innertubeCommand", watchEndpoint(v)),
                "overlayMetadata", o("primaryText", o("content", v.title),
                        "secondaryText", o("content", views(v.views))),
                "accessibilityText", v.title + ", " + views(v.views));
    }

    private JsonObject channelRenderer(Channel c, boolean subscribed) {
        return o("channelId", c.id, "title", simple(c.name), "navigationEndpoint", browseEndpoint(c),
                "thumbnail", thumbs(avatarUrls(c)), "descriptionSnippet", runs(c.description),
                "subscriberCountText", simple(subscribers(c.subscribers)),
                "videoCountText", o("runs", a(o("text", String.valueOf(s.videosOf(c.id).size())), o("text", " videos"))),
                "ownerBadges", badges(c), "subscribeButton", o("subscribeButtonRenderer", o("subscribed", subscribed,
                        "channelId", c.id)));
    }

    private JsonObject gridChannel(Channel c) {
        return o("channelId", c.id, "title", simple(c.name), "navigationEndpoint", browseEndpoint(c),
                "thumbnail", thumbs(avatarUrls(c)), "subscriberCountText", simple(subscribers(c.subscribers)),
                "videoCountText", o("runs", a(o("text", String.valueOf(s.videosOf(c.id).size())), o("text", " videos"))),
                "ownerBadges", badges(c));
    }

    private JsonObject gridPlaylist(Playlist p) {
        Channel owner = s.channels.get(p.channelId);
        JsonObject thumbs = playlistThumbs(p);
        return o("playlistId", p.id, "title", runs(p.title), "thumbnail", thumbs, "thumbnails", a(thumbs),
                "videoCountText", o("runs", a(o("text", String.valueOf(p.entries.size())), o("text", " videos"))),
                "videoCountShortText", simple(String.valueOf(p.entries.size())),
                "publishedTimeText", simple(updated(p)),
                "longBylineText", byline(owner), "shortBylineText", byline(owner),
                "navigationEndpoint", playlistEndpoint(p), "ownerBadges", a());
    }

    private JsonObject playlistLockup(Playlist p) {
        Channel owner = s.channels.get(p.channelId);
        JsonArray sources = new JsonArray();
        sources.addAll(playlistThumbs(p).getArray("thumbnails"));
        JsonObject ownerPart = o("text", o("content", owner.name,
                "commandRuns", a(o("onTap", o("innertubeCommand", browseEndpoint(owner))))));
        JsonObject metadata = o("title", o("content", p.title), "metadata", o("contentMetadataViewModel",
                o("metadataRows", a(o("metadataParts", a(ownerPart))))));
        JsonObject badge = o("thumbnailBadgeViewModel", o("text", count(p.entries.size(), "video")));
        JsonObject thumbnail = o("image", o("sources", sources),
                "overlays", a(o("thumbnailOverlayBadgeViewModel", o("thumbnailBadges", a(badge)))));
        return o("contentType", "LOCKUP_CONTENT_TYPE_PLAYLIST", "contentId", p.id,
                "metadata", o("lockupMetadataViewModel", metadata),
                "contentImage", o("collectionThumbnailViewModel", o("primaryThumbnail",
                        o("thumbnailViewModel", thumbnail))),
                "rendererContext", o("commandContext", o("onTap", o("innertubeCommand", playlistEndpoint(p)))));
    }

    private JsonObject playlistRenderer(Playlist p) {
        Channel owner = s.channels.get(p.channelId);
        return o("playlistId", p.id, "title", simple(p.title), "thumbnails", a(playlistThumbs(p)),
                "videoCount", String.valueOf(p.entries.size()),
                "videoCountText", o("runs", a(o("text", String.valueOf(p.entries.size())), o("text", " videos"))),
                "longBylineText", byline(owner), "shortBylineText", byline(owner),
                "navigationEndpoint", playlistEndpoint(p), "ownerBadges", a());
    }

    private static JsonObject playlistEndpoint(Playlist p) {
        return o("browseEndpoint", o("browseId", "VL" + p.id),
                "commandMetadata", o("webCommandMetadata", o("url", "/playlist?list=" + p.id,
                        "webPageType", "WEB_PAGE_TYPE_PLAYLIST")));
    }

    private static JsonObject watchEndpoint(Video v) {
        return v.isShort
                ? o("reelWatchEndpoint", o("videoId", v.id), "commandMetadata", o("webCommandMetadata",
                        o("url", "/shorts/" + v.id, "webPageType", "WEB_PAGE_TYPE_SHORTS")))
                : o("watchEndpoint", o("videoId", v.id), "commandMetadata", o("webCommandMetadata",
                        o("url", "/watch?v=" + v.id, "webPageType", "WEB_PAGE_TYPE_WATCH")));
    }

    private static JsonObject browseEndpoint(Channel c) {
        return o("browseEndpoint", o("browseId", c.id, "canonicalBaseUrl", "/" + c.handle),
                "commandMetadata", o("webCommandMetadata", o("url", "/" + c.handle,
                        "webPageType", "WEB_PAGE_TYPE_CHANNEL")));
    }

    private static JsonObject byline(Channel c) {
        return o("runs", a(o("text", c.name, "navigationEndpoint", browseEndpoint(c))));
    }

    private static JsonArray badges(Channel c) {
        return c.verified ? a(o("metadataBadgeRenderer", o("icon", o("iconType", "CHECK_CIRCLE_THICK"),
                "style", "BADGE_STYLE_TYPE_VERIFIED", "tooltip", "Verified"))) : a();
    }

    private static JsonArray timeOverlay(Video v) {
        return a(o("thumbnailOverlayTimeStatusRenderer", o("text", simple(duration(v.duration)),
                "style", v.isShort ? "SHORTS" : "DEFAULT")));
    }

    private static JsonObject continuation(String token, String requestType) {
        return o("continuationItemRenderer", o("trigger", "CONTINUATION_TRIGGER_ON_ITEM_SHOWN",
                "continuationEndpoint", o("continuationCommand", o("token", token, "request", requestType))));
    }

    // ---------------------------------------------------------------- images

    /** Image URLs the server answers under img/: v/<videoId>, c/<channelId>, b/<channelId>, u/<name>, p/<playlistId>. */
    String imageUrl(String key, int width, int height) {
        return base + "img/" + key + "/" + width + "x" + height + ".png";
    }

    /** The colour of an image key, or -1 when the key names nothing of the data. */
    int imageColor(String kind, String id) {
        synchronized (s) {
            switch (kind) {
                case "v":
                    return s.videos.containsKey(id) ? hashColor(id) : -1;
                case "c":
                    return s.channels.containsKey(id) ? s.channels.get(id).color : -1;
                case "b":
                    return s.channels.containsKey(id) ? darker(s.channels.get(id).color) : -1;
                case "p":
                    return s.playlists.containsKey(id) ? 0x9e9e9e : -1;
                case "u":
                    boolean known = s.comments.values().stream().flatMap(List::stream)
                            .anyMatch(c -> slug(c.author).equals(id));
                    return known ? hashColor(id) : -1;
                default:
                    return -1;
            }
        }
    }

    /** A muted colour picked by the key's hash (hue from the hash, fixed saturation and value). */
    private static int hashColor(String key) {
        double h = (key.hashCode() & 0xffff) / 65536.0 * 6;
        double v = 0.8;
        double lo = v * (1 - 0.45);
        double f = h - Math.floor(h);
        double[] rgb;
        switch ((int) h) {
            case 0:
                rgb = new double[]{v, lo + (v - lo) * f, lo};
                break;
            case 1:
                rgb = new double[]{v - (v - lo) * f, v, lo};
                break;
            case 2:
                rgb = new double[]{lo, v, lo + (v - lo) * f};
                break;
            case 3:
                rgb = new double[]{lo, v - (v - lo) * f, v};
                break;
            case 4:
                rgb = new double[]{lo + (v - lo) * f, lo, v};
                break;
            default:
                rgb = new double[]{v, lo, v - (v - lo) * f};
                break;
        }
        return (int) (rgb[0] * 255) << 16 | (int) (rgb[1] * 255) << 8 | (int) (rgb[2] * 255);
    }

    private static int darker(int rgb) {
        return (((rgb >> 16) & 0xff) * 3 / 5) << 16 | (((rgb >> 8) & 0xff) * 3 / 5) << 8 | (rgb & 0xff) * 3 / 5;
    }

    private static String slug(String name) {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "");
    }

    private JsonObject videoThumbs(Video v) {
        String key = "v/" + v.id;
        return thumbs(imageUrl(key, 168, 94), imageUrl(key, 246, 138), imageUrl(key, 336, 188),
                imageUrl(key, 480, 270));
    }

    private JsonObject playlistThumbs(Playlist p) {
        if (p.entries.isEmpty()) {
            return thumbs(imageUrl("p/" + p.id, 168, 94), imageUrl("p/" + p.id, 336, 188));
        }
        return videoThumbs(s.videos.get(p.entries.get(0).videoId));
    }

    private String[] avatarUrls(Channel c) {
        return new String[]{imageUrl("c/" + c.id, 48, 48), imageUrl("c/" + c.id, 88, 88),
                imageUrl("c/" + c.id, 176, 176)};
    }

    private JsonObject avatarSources(Channel c) {
        JsonArray sources = new JsonArray();
        for (String url : avatarUrls(c)) {
            int size = Integer.parseInt(url.substring(url.lastIndexOf('/') + 1, url.indexOf('x', url.lastIndexOf('/'))));
            sources.add(o("url", url, "width", size, "height", size));
        }
        return o("sources", sources);
    }

    private JsonObject bannerSources(Channel c) {
        return o("sources", a(o("url", imageUrl("b/" + c.id, 1060, 175), "width", 1060, "height", 175),
                o("url", imageUrl("b/" + c.id, 2120, 351), "width", 2120, "height", 351)));
    }

    /** {"thumbnails":[{url,width,height}...]} from URLs ending in /WxH.png. */
    private static JsonObject thumbs(String... urls) {
        JsonArray list = new JsonArray();
        for (String url : urls) {
            String size = url.substring(url.lastIndexOf('/') + 1, url.length() - 4);
            int x = size.indexOf('x');
            list.add(o("url", url, "width", Integer.parseInt(size.substring(0, x)),
                    "height", Integer.parseInt(size.substring(x + 1))));
        }
        return o("thumbnails", list);
    }

    // ---------------------------------------------------------------- texts

    static String duration(int seconds) {
        return seconds >= 3600
                ? String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    private static String durationWords(int seconds) {
        return (seconds >= 60 ? count(seconds / 60, "minute") + ", " : "") + count(seconds % 60, "second");
    }

    static String views(long n) {
        return n == 0 ? "No views" : n == 1 ? "1 view" : String.format(Locale.ENGLISH, "%,d views", n);
    }

    private static String shortViews(long n) {
        return n == 0 ? "No views" : n == 1 ? "1 view" : shortNumber(n) + " views";
    }

    private static String subscribers(long n) {
        return shortNumber(n) + (n == 1 ? " subscriber" : " subscribers");
    }

    /** 1234 → "1.2K", 1250000 → "1.25M", as the site abbreviates (three significant digits). */
    static String shortNumber(long n) {
        if (n < 1000) {
            return String.valueOf(n);
        }
        String[] units = {"K", "M", "B"};
        double value = n;
        int unit = -1;
        while (value >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        String digits = value >= 100 ? String.valueOf((long) value)
                : value >= 10 ? trim(String.format(Locale.ROOT, "%.1f", Math.floor(value * 10) / 10))
                : trim(String.format(Locale.ROOT, "%.2f", Math.floor(value * 100) / 100));
        return digits + units[unit];
    }

    private static String trim(String number) {
        return number.contains(".") ? number.replaceAll("0+$", "").replaceAll("\\.$", "") : number;
    }

    private static String count(long n, String unit) {
        return n + " " + unit + (n == 1 ? "" : "s");
    }

    private static String publishedText(Video v) {
        return (v.live ? "Streamed " : "") + ago(v.published);
    }

    static String ago(LocalDate date) {
        long days = ChronoUnit.DAYS.between(date, LocalDate.now());
        if (days < 1) {
            // Any date less than a day old reads "12 hours ago" here, a fixed text, while the site
            // counts the hours that have actually passed.
            return "12 hours ago";
        }
        if (days < 7) {
            return count(days, "day") + " ago";
        }
        if (days < 30) {
            return count(days / 7, "week") + " ago";
        }
        if (days < 365) {
            return count(days / 30, "month") + " ago";
        }
        return count(days / 365, "year") + " ago";
    }

    private static String updated(Playlist p) {
        long days = ChronoUnit.DAYS.between(p.updated, LocalDate.now());
        return days < 1 ? "Updated today" : days == 1 ? "Updated yesterday" : "Updated " + count(days, "day") + " ago";
    }

    // ---------------------------------------------------------------- JSON helpers

    /** An object of key/value pairs; pairs with a null value are left out. */
    static JsonObject o(Object... keyValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                object.put((String) keyValues[i], keyValues[i + 1]);
            }
        }
        return object;
    }

    static JsonArray a(Object... values) {
        return new JsonArray(Arrays.asList(values));
    }

    private static JsonObject runs(String text) {
        return o("runs", a(o("text", text)));
    }

    private static JsonObject simple(String text) {
        return o("simpleText", text);
    }

    private static JsonObject label(String text) {
        return o("accessibilityData", o("label", text));
    }

    private static List<String> strings(JsonArray array) {
        List<String> result = new ArrayList<>();
        for (Object o : array) {
            result.add(String.valueOf(o));
        }
        return result;
    }

    String visitorData() {
        return visitorData;
    }

    private JsonObject responseContext() {
        return o("visitorData", visitorData);
    }

    private static Reply ok(JsonObject json) {
        return new Reply(200, json);
    }

    private static Reply invalid(String message) {
        return error(400, "INVALID_ARGUMENT", message);
    }

    private static Reply error(int code, String status, String message) {
        return new Reply(code, o("error", o("code", code, "message", message, "status", status,
                "errors", a(o("message", message, "domain", "global", "reason", "badRequest")))));
    }

    // ---------------------------------------------------------------- tokens

    /** A continuation token: the list kind, the offset of the page and the list's argument. */
    static String token(String kind, int offset, String arg) {
        return Base64.getUrlEncoder().withoutPadding()
                .encodeToString((kind + "\n" + offset + "\n" + arg).getBytes(StandardCharsets.UTF_8));
    }

    /** {kind, offset, arg} of a token, or null when it is none of ours. */
    static String[] untoken(String token) {
        byte[] bytes = base64(token);
        if (bytes == null) {
            return null;
        }
        String[] parts = new String(bytes, StandardCharsets.UTF_8).split("\n", 3);
        if (parts.length != 3 || !parts[1].matches("\\d{1,6}")) {
            return null;
        }
        return parts;
    }

    private static String decode(String value) {
        return value == null ? null : URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    /** Standard or URL-safe base64, padded or not; null when it is not base64. */
    private static byte[] base64(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Base64.getUrlDecoder().decode(value.replace('+', '-').replace('/', '_').replace("=", ""));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
