// Stand-in for the outside servers of the app (DESIGN §4), not a real service.
package standin;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in (not the real services) for the lyrics servers: LrcLib (S7: /api/get, /api/search,
 * /api/get/{id}) and Kugou (S8: song search, lyrics search, lyrics download). The lyrics are made
 * from the songs of {@link StandInData}; LrcLib lacks the last song, so only Kugou finds it.
 */
final class StandInLyrics {
    /** LRC lines over the song's length: its title, artist, then four numbered lines. */
    static String lrc(int i) {
        Object[] s = StandInData.SONGS[i];
        int seconds = (int) s[3];
        StringBuilder sb = new StringBuilder(String.format(Locale.ROOT, "[00:00.00]%s - %s\n", s[0], StandInData.ARTISTS[(int) s[1]]));
        for (int k = 1; k <= 4; k++) {
            int t = seconds * k / 5;
            sb.append(String.format(Locale.ROOT, "[%02d:%02d.%02d]%s, line %d\n", t / 60, t % 60, k * 10, s[0], k));
        }
        return sb.toString();
    }

    static Map<String, Object> track(int i) {
        Object[] s = StandInData.SONGS[i];
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", i + 1);
        m.put("trackName", s[0]);
        m.put("artistName", StandInData.ARTISTS[(int) s[1]]);
        m.put("albumName", StandInData.ALBUMS[(int) s[2]]);
        m.put("duration", s[3]);
        m.put("instrumental", false);
        m.put("plainLyrics", lrc(i).replaceAll("\\[[^]]*]", ""));
        m.put("syncedLyrics", lrc(i));
        return m;
    }

    static boolean has(String text, String part) {
        return part == null || text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    /** LrcLib's tracks whose title and artist contain the given ones (q: title or artist). */
    static List<Object> lrclibSearch(Map<String, String> q) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < StandInData.SONGS.length - 1; i++) {
            Object[] s = StandInData.SONGS[i];
            String artist = StandInData.ARTISTS[(int) s[1]];
            boolean byQ = q.get("q") == null || has(s[0] + " " + artist, q.get("q"));
            if (byQ && has((String) s[0], q.get("track_name")) && has(artist, q.get("artist_name"))) list.add(track(i));
        }
        return list;
    }

    static Object route(String path, Map<String, String> q, HttpExchange ex) throws IOException {
        switch (path) {
            case "/api/search":
                return lrclibSearch(q);
            case "/api/get":
                for (Object t : lrclibSearch(q)) {
                    Map<?, ?> m = (Map<?, ?>) t;
                    if (m.get("trackName").toString().equalsIgnoreCase(q.get("track_name"))) return m;
                }
                return StandInServer.error(ex, 404, "{\"code\":404,\"name\":\"TrackNotFound\",\"message\":\"Failed to find specified track\"}");
            case "/api/v3/search/song": {
                // Kugou song search: songs whose title is in the keyword ("artist - title").
                List<Object> info = new ArrayList<>();
                for (int i = 0; i < StandInData.SONGS.length; i++) {
                    Object[] s = StandInData.SONGS[i];
                    if (!has(q.getOrDefault("keyword", ""), (String) s[0])) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("hash", "KG" + StandInData.rid(i));
                    m.put("songname", s[0]);
                    m.put("singername", StandInData.ARTISTS[(int) s[1]]);
                    m.put("duration", s[3]);
                    info.add(m);
                }
                return Map.of("status", 1, "data", Map.of("total", info.size(), "info", info));
            }
            case "/search": {
                int i = StandInData.song(q.getOrDefault("hash", "").replace("KG", ""));
                List<Object> candidates = new ArrayList<>();
                if (i >= 0) candidates.add(Map.of("id", StandInData.rid(i), "accesskey", "AK" + StandInData.rid(i), "duration", (int) StandInData.SONGS[i][3] * 1000));
                return Map.of("status", 200, "candidates", candidates);
            }
            case "/download": {
                int i = StandInData.song(q.getOrDefault("id", ""));
                if (i < 0 || !("AK" + q.get("id")).equals(q.get("accesskey"))) return Map.of("status", 404, "info", "no lyrics");
                return Map.of("status", 200, "fmt", "lrc", "charset", "utf8",
                    "content", Base64.getEncoder().encodeToString(lrc(i).getBytes(StandardCharsets.UTF_8)));
            }
            default:
                if (path.startsWith("/api/get/")) {
                    int i = StandInServer.num(path.substring(9), 0) - 1;
                    if (i >= 0 && i < StandInData.SONGS.length - 1) return track(i);
                    return StandInServer.error(ex, 404, "{\"code\":404,\"name\":\"TrackNotFound\",\"message\":\"Failed to find specified track\"}");
                }
                return null;
        }
    }

    private StandInLyrics() {
    }
}
