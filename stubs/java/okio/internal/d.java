package okio.internal;

/** Stand-in for okio.internal.EocdRecord (minified name; the real class is not public). */
public final class d {
    public final long a;
    public final long b;
    public final int c;

    public d(long entryCount, long centralDirectoryOffset, int commentByteCount) {
        this.a = entryCount;
        this.b = centralDirectoryOffset;
        this.c = commentByteCount;
    }
}
