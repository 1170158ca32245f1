package okio;

/**
 * Stand-in for the minified class where R8 put Okio.buffer(Source); S stands for the
 * BufferedSource it returns. Renamed back member by member by stubs/mapping.txt.
 */
public final class b {
    /** Okio.buffer */
    public static native S c(Source source);

    /** Stand-in for okio.BufferedSource. */
    public interface S extends java.io.Closeable {
        /** readIntLe */
        int f();

        /** readShortLe */
        short z();

        /** skip */
        void m(long byteCount);

        /** readLongLe */
        long q();

        /** readUtf8(byteCount) */
        String K(long byteCount);
    }
}
