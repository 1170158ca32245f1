package okio.internal;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.BufferedSource;
import okio.Path;

/** Stand-in for the minified class where R8 merged okio's zip-reading helpers (ZipFilesKt). */
public final class b {
    /** buildIndex: the entries by their canonical path. */
    public static Map<Path, ZipEntry> b(List<g> entries) {
        Map<Path, ZipEntry> index = new LinkedHashMap<>();
        for (g entry : entries) {
            index.put(entry.entry.getCanonicalPath(), entry.entry);
        }
        return index;
    }

    /** getHex */
    public static String c(int value) {
        return "0x" + Integer.toHexString(value);
    }

    /** readCentralDirectoryZipEntry, handed on to okio. */
    public static g d(okio.b.S source) throws java.io.IOException {
        return new g(ZipFilesKt.readCentralDirectoryZipEntry((BufferedSource) (Object) source));
    }
}
