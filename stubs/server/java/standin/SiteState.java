// Stand-in for the video site's servers used in runs and tests: the site's state, kept in memory.
package standin;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;

import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Channels, videos, playlists and comments, and the one account's subscriptions, playlists, watch
 * later, liked videos, saved playlists and history. Seeded from standin-data.json; every change
 * the site's requests make lands here. Callers hold the instance's lock while they read or change.
 */
final class SiteState {
    static final String WATCH_LATER = "WL";
    static final String LIKED = "LL";

    static final class Channel {
        String id;
        String name;
        String handle;
        String description;
        int color;
        long subscribers;
        boolean verified;
        final List<String> featured = new ArrayList<>();
    }

    static final class Video {
        String id;
        String channelId;
        String title;
        String description;
        String category;
        int duration;
        long views;
        long likes;
        LocalDate published;
        boolean isShort;
        boolean live;
        boolean commentsDisabled;
    }

    static final class Comment {
        String id;
        String author;
        String text;
        long likes;
        LocalDate published;
    }

    /** One video in a playlist; setVideoId names the entry (the same video may be in twice). */
    static final class Entry {
        final String setVideoId;
        final String videoId;

        Entry(String setVideoId, String videoId) {
            this.setVideoId = setVideoId;
            this.videoId = videoId;
        }
    }

    static final class Playlist {
        String id;
        String channelId;
        String title;
        String description = "";
        String privacy = "PUBLIC";
        /** Belongs to the account: it may edit and delete it. */
        boolean own;
        LocalDate updated;
        final List<Entry> entries = new ArrayList<>();
    }

    final Map<String, Channel> channels = new LinkedHashMap<>();
    final Map<String, Video> videos = new LinkedHashMap<>();
    final Map<String, Playlist> playlists = new LinkedHashMap<>();
    final Map<String, List<Comment>> comments = new LinkedHashMap<>();

    String accountName;
    String accountEmail;
    String accountChannelId;
    final Set<String> subscriptions = new LinkedHashSet<>();
    final Set<String> savedPlaylists = new LinkedHashSet<>();
    /** Watched videos, most recent first, each once. */
    final List<String> history = new ArrayList<>();
    /** The account's own playlists (without WL and LL), newest first. */
    final List<String> ownPlaylists = new ArrayList<>();

    private int nextSetVideoId;
    private int nextPlaylistId;

    static SiteState load() {
        try (InputStream in = SiteState.class.getResourceAsStream("/standin-data.json")) {
            if (in == null) {
                throw new IllegalStateException("standin-data.json is not on the class path");
            }
            return new SiteState(JsonParser.object().from(in));
        } catch (IOException | JsonParserException e) {
            throw new IllegalStateException("cannot read standin-data.json", e);
        }
    }

    private SiteState(JsonObject data) {
        for (Object o : data.getArray("channels")) {
            JsonObject j = (JsonObject) o;
            Channel c = new Channel();
            c.id = j.getString("id");
            c.name = j.getString("name");
            c.handle = j.getString("handle");
            c.description = j.getString("description", "");
            c.color = Integer.parseInt(j.getString("color").substring(1), 16);
            c.subscribers = j.getLong("subscribers");
            c.verified = j.getBoolean("verified", false);
            for (Object f : j.getArray("featured")) {
                c.featured.add((String) f);
            }
            channels.put(c.id, c);
        }
        for (Object o : data.getArray("videos")) {
            JsonObject j = (JsonObject) o;
            Video v = new Video();
            v.id = j.getString("id");
            v.channelId = j.getString("channel");
            v.title = j.getString("title");
            v.description = j.getString("description", "");
            v.category = j.getString("category", "");
            v.duration = j.getInt("duration");
            v.views = j.getLong("views");
            v.likes = j.getLong("likes");
            v.published = LocalDate.parse(j.getString("published"));
            v.isShort = j.getBoolean("short", false);
            v.live = j.getBoolean("live", false);
            v.commentsDisabled = j.getBoolean("commentsDisabled", false);
            videos.put(v.id, v);
        }
        for (Object o : data.getArray("playlists")) {
            JsonObject j = (JsonObject) o;
            Playlist p = newPlaylist(j.getString("id"), j.getString("channel"), j.getString("title"), false);
            p.description = j.getString("description", "");
            addVideos(p, j.getArray("videos"));
        }
        JsonObject comments = data.getObject("comments");
        for (String videoId : comments.keySet()) {
            List<Comment> list = new ArrayList<>();
            for (Object o : comments.getArray(videoId)) {
                JsonObject j = (JsonObject) o;
                Comment c = new Comment();
                // Comment ids here are "Ug", the video id and the comment's position in its list,
                // so they follow from the seed data; the site's own comment ids are not built from
                // the video id.
                c.id = "Ug" + videoId + list.size();
                c.author = j.getString("author");
                c.text = j.getString("text");
                c.likes = j.getLong("likes");
                c.published = LocalDate.parse(j.getString("published"));
                list.add(c);
            }
            this.comments.put(videoId, list);
        }

        JsonObject account = data.getObject("account");
        accountName = account.getString("name");
        accountEmail = account.getString("email");
        accountChannelId = account.getString("channel");
        for (Object o : account.getArray("subscriptions")) {
            subscriptions.add((String) o);
        }
        for (Object o : account.getArray("savedPlaylists")) {
            savedPlaylists.add((String) o);
        }
        for (Object o : account.getArray("history")) {
            history.add((String) o);
        }
        Playlist watchLater = newPlaylist(WATCH_LATER, accountChannelId, "Watch later", true);
        watchLater.privacy = "PRIVATE";
        addVideos(watchLater, account.getArray("watchLater"));
        Playlist liked = newPlaylist(LIKED, accountChannelId, "Liked videos", true);
        liked.privacy = "PRIVATE";
        addVideos(liked, account.getArray("liked"));
        for (Object o : account.getArray("playlists")) {
            JsonObject j = (JsonObject) o;
            Playlist p = newPlaylist(j.getString("id"), accountChannelId, j.getString("title"), true);
            p.privacy = j.getString("privacy", "PRIVATE");
            addVideos(p, j.getArray("videos"));
            ownPlaylists.add(p.id);
        }
    }

    private Playlist newPlaylist(String id, String channelId, String title, boolean own) {
        Playlist p = new Playlist();
        p.id = id;
        p.channelId = channelId;
        p.title = title;
        p.own = own;
        // Every playlist starts with this one fixed update date, and only later changes set it to
        // today; the site shows when each playlist was actually last changed.
        p.updated = LocalDate.of(2026, 12, 1);
        playlists.put(id, p);
        return p;
    }

    private void addVideos(Playlist p, JsonArray ids) {
        for (Object id : ids) {
            p.entries.add(new Entry(newSetVideoId(), (String) id));
        }
    }

    private String newSetVideoId() {
        return String.format(Locale.ROOT, "SV%016X", ++nextSetVideoId * 0x9E3779B1L);
    }

    // ---------------------------------------------------------------- queries

    List<Video> videosOf(String channelId) {
        return videos.values().stream().filter(v -> v.channelId.equals(channelId))
                .sorted(Comparator.comparing((Video v) -> v.published).reversed())
                .collect(Collectors.toList());
    }

    /** What a signed-in or signed-out viewer may see of the playlist, or null. */
    Playlist visiblePlaylist(String id, boolean signedIn) {
        Playlist p = playlists.get(id);
        if (p == null || (p.own && !signedIn && (p.privacy.equals("PRIVATE") || p.id.equals(WATCH_LATER)
                || p.id.equals(LIKED)))) {
            return null;
        }
        return p;
    }

    // ---------------------------------------------------------------- changes

    boolean subscribe(String channelId, boolean on) {
        if (!channels.containsKey(channelId)) {
            return false;
        }
        if (on) {
            subscriptions.add(channelId);
        } else {
            subscriptions.remove(channelId);
        }
        return true;
    }

    void watched(String videoId) {
        history.remove(videoId);
        history.add(0, videoId);
    }

    Playlist createPlaylist(String title, String privacy, List<String> videoIds) {
        String id;
        do {
            id = String.format(Locale.ROOT, "PLnew%013d", ++nextPlaylistId);
        } while (playlists.containsKey(id));
        Playlist p = newPlaylist(id, accountChannelId, title, true);
        p.privacy = privacy;
        p.updated = LocalDate.now();
        for (String videoId : videoIds) {
            p.entries.add(new Entry(newSetVideoId(), videoId));
        }
        ownPlaylists.add(0, id);
        return p;
    }

    /** Adds the video unless it is in already; returns the entry. */
    Entry addToPlaylist(Playlist p, String videoId) {
        for (Entry e : p.entries) {
            if (e.videoId.equals(videoId)) {
                return e;
            }
        }
        Entry e = new Entry(newSetVideoId(), videoId);
        p.entries.add(e);
        p.updated = LocalDate.now();
        return e;
    }

    boolean removeEntry(Playlist p, String setVideoId) {
        p.updated = LocalDate.now();
        return p.entries.removeIf(e -> e.setVideoId.equals(setVideoId));
    }

    boolean removeVideo(Playlist p, String videoId) {
        p.updated = LocalDate.now();
        return p.entries.removeIf(e -> e.videoId.equals(videoId));
    }

    boolean deletePlaylist(String id) {
        Playlist p = playlists.get(id);
        if (p == null || !p.own || id.equals(WATCH_LATER) || id.equals(LIKED)) {
            return false;
        }
        playlists.remove(id);
        ownPlaylists.remove(id);
        savedPlaylists.remove(id);
        return true;
    }
}
