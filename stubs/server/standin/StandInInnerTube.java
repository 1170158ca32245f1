// Stand-in for the outside servers of the app (DESIGN §4), not a real service.
package standin;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in (not the real service) for the older online source (S9): POST /youtubei/v1/browse and
 * /youtubei/v1/music/get_search_suggestions, in the reduced JSON the app's client reads (items
 * carry their kind in "type"). Artists (UCartist&lt;n&gt;), albums (MPREb_album&lt;n&gt;), songs
 * (yt&lt;rid&gt;) and playlists (VLPLstandin&lt;n&gt;) come from {@link StandInData}; FEmusic_home
 * browses to shelves of each; any other id answers 404 NOT_FOUND. Also the presence image proxy
 * (S10: /image?url=) and the sign-in pages of Google and Discord.
 */
final class StandInInnerTube {
    static Map<String, Object> artist(int a, String base) {
        return item("artist", "UCartist" + a, StandInData.ARTISTS[a], base + "/cover/artist/" + a + ".png");
    }

    static Map<String, Object> album(int b, String base) {
        Map<String, Object> m = item("album", "MPREb_album" + b, StandInData.ALBUMS[b], base + "/cover/album/" + b + ".png");
        m.put("year", 2020 + b);
        return m;
    }

    static Map<String, Object> song(int i, String base) {
        Object[] s = StandInData.SONGS[i];
        Map<String, Object> m = item("song", "yt" + StandInData.rid(i), s[0], base + "/cover/song/" + StandInData.rid(i) + ".png");
        m.put("artists", List.of(Map.of("id", "UCartist" + s[1], "name", StandInData.ARTISTS[(int) s[1]])));
        m.put("album", Map.of("id", "MPREb_album" + s[2], "title", StandInData.ALBUMS[(int) s[2]]));
        m.put("duration", s[3]);
        return m;
    }

    static Map<String, Object> item(String type, String id, Object title, String thumbnail) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("id", id);
        m.put("title", title);
        m.put("thumbnailUrl", thumbnail);
        return m;
    }

    /** The songs whose field (1 artist, 2 album) is n. */
    static List<Object> songs(int field, int n, String base) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < StandInData.SONGS.length; i++) if ((int) StandInData.SONGS[i][field] == n) list.add(song(i, base));
        return list;
    }

    static int index(String id, String prefix, int size) {
        int n = id.startsWith(prefix) ? StandInServer.num(id.substring(prefix.length()), -1) : -1;
        return n < size ? n : -1;
    }

    static String field(String body, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
        return m.find() ? m.group(1) : "";
    }

    static Object route(String path, Map<String, String> q, String base, HttpExchange ex) throws IOException {
        if (path.equals("/image")) return Map.of("id", "mp:external/stand-in/" + Integer.toHexString(q.getOrDefault("url", "").hashCode()));
        // The sign-in services, plain: Google's sign-in page leads through www.youtube.com/signin,
        // which sets a session cookie and goes on to next; Discord's login page leaves a token.
        if (path.equals("/ServiceLogin")) {
            StandInServer.send(ex, 200, "text/html; charset=utf-8", ("<html><body><a href=\"" + q.getOrDefault("continue", "/")
                .replace("\"", "") + "\">Sign in (stand-in)</a></body></html>").getBytes(StandardCharsets.UTF_8));
            return null;
        }
        if (path.equals("/signin")) {
            ex.getResponseHeaders().add("Set-Cookie", "SAPISID=stand-in; Domain=.youtube.com; Path=/; Secure");
            ex.getResponseHeaders().add("Location", q.getOrDefault("next", "https://music.youtube.com/"));
            ex.sendResponseHeaders(302, -1);
            return null;
        }
        if (path.equals("/login")) {
            StandInServer.send(ex, 200, "text/html; charset=utf-8",
                "<html><body><script>localStorage.setItem('token', '\"stand-in-token\"')</script>Logged in (stand-in)</body></html>"
                    .getBytes(StandardCharsets.UTF_8));
            return null;
        }
        if (!path.startsWith("/youtubei/v1/")) return null;
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, Object> page = new LinkedHashMap<>();
        if (path.endsWith("/music/get_search_suggestions")) {
            String input = field(body, "input");
            List<Object> items = new ArrayList<>();
            for (int i : StandInData.page(StandInData.search(input), 0, 3)) items.add(song(i, base));
            page.put("queries", StandInData.suggestions(input));
            page.put("items", items);
            return page;
        }
        String id = field(body, "browseId");
        int a = index(id, "UCartist", StandInData.ARTISTS.length), b = index(id, "MPREb_album", StandInData.ALBUMS.length);
        int p = index(id, "VLPLstandin", 3);
        if (a >= 0) {
            List<Object> albums = new ArrayList<>();
            boolean[] seen = new boolean[StandInData.ALBUMS.length];
            for (Object[] s : StandInData.SONGS) {
                if ((int) s[1] == a && !seen[(int) s[2]]) albums.add(album((int) s[2], base));
                if ((int) s[1] == a) seen[(int) s[2]] = true;
            }
            page.put("artist", artist(a, base));
            page.put("songs", songs(1, a, base));
            page.put("albums", albums);
        } else if (b >= 0) {
            page.put("album", album(b, base));
            page.put("songs", songs(2, b, base));
        } else if (p >= 0) {
            page = item("playlist", id.substring(2), "Stand-in mix " + (p + 1), base + "/cover/playlist/" + p + ".png");
            List<Object> list = new ArrayList<>();
            for (int i : StandInData.playlistSongs(p)) list.add(song(i, base));
            page.put("songs", list);
        } else if (id.equals("FEmusic_home")) {
            List<Object> songs = new ArrayList<>(), albums = new ArrayList<>(), artists = new ArrayList<>();
            for (int i = 0; i < 6; i++) songs.add(song(i, base));
            for (int k = 0; k < StandInData.ALBUMS.length; k++) albums.add(album(k, base));
            for (int k = 0; k < StandInData.ARTISTS.length; k++) artists.add(artist(k, base));
            page.put("title", "Home");
            page.put("sections", List.of(Map.of("title", "Songs", "items", songs), Map.of("title", "Albums", "items", albums),
                Map.of("title", "Artists", "items", artists)));
        } else {
            return StandInServer.error(ex, 404, "{\"error\":{\"code\":404,\"message\":\"Requested entity was not found.\",\"status\":\"NOT_FOUND\"}}");
        }
        return page;
    }

    private StandInInnerTube() {
    }
}
