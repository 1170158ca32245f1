package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in (not the real service): the small data set the stand-in servers answer from, and the
 * answers computed from it (search filters by the query, lists page, a playlist returns its songs).
 */
final class StandInData {
    // name, artist index, album index, seconds
    static final Object[][] SONGS = {
        {"Love in Spring", 0, 0, 215}, {"Rain on the Window", 1, 1, 198}, {"Love Letter", 2, 2, 241},
        {"Midnight Train", 3, 3, 187}, {"Love Me Slowly", 4, 4, 226}, {"Morning Light", 0, 0, 203},
        {"Summer Love", 1, 1, 232}, {"Paper Boats", 2, 2, 176}, {"Love Is Blue", 3, 3, 249},
        {"City of Stars", 4, 4, 211}, {"First Love", 0, 5, 258}, {"Quiet River", 1, 5, 190},
        {"Love Song", 2, 0, 222}, {"Northern Wind", 3, 1, 205}, {"Endless Love", 4, 2, 264},
        {"Blue Hour", 0, 3, 181}, {"Love Again", 1, 4, 236}, {"Golden Fields", 2, 5, 219},
        {"Secret Love", 3, 0, 207}, {"Silver Moon", 4, 1, 195}, {"Love Story", 0, 2, 244},
        {"Falling Leaves", 1, 3, 201}, {"Love Forever", 2, 4, 253}, {"晴天", 3, 5, 269},
    };
    static final String[] ARTISTS = {"Lin Qing", "Zhou Yu", "Anna Bell", "The Lanterns", "Chen Mo"};
    static final String[] ALBUMS = {"Four Seasons", "Window", "Letters", "Night Lines", "Blue", "Home"};
    static final String[] CATEGORY_GROUPS = {"语种", "主题"};
    // id, name, group index; the first theme category holds every playlist, the others one in five
    static final String[][] CATEGORIES = {
        {"1001", "华语", "0"}, {"1002", "欧美", "0"}, {"1003", "日语", "0"},
        {"2001", "精选", "1"}, {"2002", "夜晚", "1"}, {"2003", "运动", "1"},
    };
    static final String[][] RANKINGS = {
        {"93", "飙升榜", "0"}, {"17", "新歌榜", "0"}, {"16", "热歌榜", "0"}, {"158", "抖音热歌榜", "1"}, {"145", "会员畅听榜", "1"},
    };
    static final String[] RANKING_GROUPS = {"官方榜", "特色榜"};
    static final int PLAYLISTS = 60;
    static final int PLAYLIST_SONGS = 8;

    static String rid(int song) {
        return String.valueOf(100001 + song);
    }

    static int song(String rid) {
        try {
            int i = Integer.parseInt(rid) - 100001;
            return i >= 0 && i < SONGS.length ? i : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static int playlist(String id) {
        try {
            int i = Integer.parseInt(id) - 3000001;
            return i >= 0 && i < PLAYLISTS ? i : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String playlistId(int i) {
        return String.valueOf(3000001 + i);
    }

    static String playlistName(int i) {
        return "歌单 " + (i + 1) + " · " + SONGS[playlistSongs(i).get(0)][0];
    }

    static List<Integer> playlistSongs(int i) {
        List<Integer> songs = new ArrayList<>();
        for (int k = 0; k < PLAYLIST_SONGS; k++) songs.add((i * 5 + k * 7) % SONGS.length);
        return songs;
    }

    static List<Integer> categoryPlaylists(String category) {
        List<Integer> list = new ArrayList<>();
        int c = -1;
        for (int j = 0; j < CATEGORIES.length; j++) if (CATEGORIES[j][0].equals(category)) c = j;
        for (int i = 0; i < PLAYLISTS; i++) {
            if (category == null || c == 3 || (c >= 0 && i % 5 == (c < 3 ? c : c - 1))) list.add(i);
        }
        return list;
    }

    static List<Integer> rankingSongs(String rankingId) {
        int seed = rankingId.hashCode() & 0xff | 1;
        List<Integer> songs = new ArrayList<>();
        for (int k = 0; k < SONGS.length; k++) songs.add((k * seed + seed) % SONGS.length);
        return new ArrayList<>(new java.util.LinkedHashSet<>(songs));
    }

    static List<Integer> search(String key) {
        String k = key.toLowerCase(Locale.ROOT);
        List<Integer> found = new ArrayList<>();
        for (int i = 0; i < SONGS.length; i++) {
            String text = (SONGS[i][0] + " " + ARTISTS[(int) SONGS[i][1]] + " " + ALBUMS[(int) SONGS[i][2]]).toLowerCase(Locale.ROOT);
            if (!k.isEmpty() && text.contains(k)) found.add(i);
        }
        return found;
    }

    static List<String> suggestions(String key) {
        String k = key.toLowerCase(Locale.ROOT);
        List<String> keys = new ArrayList<>();
        for (Object[] s : SONGS) {
            for (String text : new String[]{(String) s[0], ARTISTS[(int) s[1]]}) {
                if (!k.isEmpty() && text.toLowerCase(Locale.ROOT).contains(k) && !keys.contains(text) && keys.size() < 10) keys.add(text);
            }
        }
        return keys;
    }

    static <T> List<T> page(List<T> list, int offset, int size) {
        int from = Math.max(0, Math.min(offset, list.size()));
        return list.subList(from, Math.max(from, Math.min(list.size(), from + Math.max(0, size))));
    }

    static String minutes(int seconds) {
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A song in the Kuwo content API's form; the category API's form has duration as a string. */
    static Map<String, Object> kuwoSong(int i, String base, boolean durationText) {
        Object[] s = SONGS[i];
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rid", rid(i));
        m.put("name", s[0]);
        m.put("artist", ARTISTS[(int) s[1]]);
        m.put("artistid", String.valueOf(2001 + (int) s[1]));
        m.put("album", ALBUMS[(int) s[2]]);
        m.put("albumid", String.valueOf(4001 + (int) s[2]));
        m.put("pic", base + "/cover/song/" + rid(i) + ".png");
        m.put("songTimeMinutes", minutes((int) s[3]));
        m.put("duration", durationText ? String.valueOf(s[3]) : s[3]);
        return m;
    }

    static Map<String, Object> playlistInfo(int i, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", playlistId(i));
        m.put("img", base + "/cover/playlist/" + playlistId(i) + ".png");
        m.put("name", playlistName(i));
        m.put("listencnt", String.valueOf(1000 + i * 7919 % 100000));
        m.put("info", "第 " + (i + 1) + " 个歌单，共 " + PLAYLIST_SONGS + " 首");
        m.put("uname", "听众" + (i % 7 + 1));
        m.put("source", "1");
        m.put("songnum", PLAYLIST_SONGS);
        return m;
    }

    static Map<String, Object> ranking(String[] r, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r[0]);
        m.put("name", r[1]);
        m.put("sourceid", r[0]);
        m.put("pic", base + "/cover/ranking/" + r[0] + ".png");
        m.put("pic5", base + "/cover/ranking/" + r[0] + "_5.png");
        m.put("info", r[1] + "，每日更新");
        m.put("pubTime", "2024-01-01");
        m.put("source", "1");
        return m;
    }

    static Map<String, Object> kuwoEnvelope(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("msg", "success");
        m.put("profileId", "site");
        m.put("reqId", "stand-in");
        m.put("tId", "");
        m.put("data", data);
        return m;
    }

    private StandInData() {
    }
}
