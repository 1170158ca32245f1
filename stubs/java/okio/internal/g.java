package okio.internal;

/** Stand-in for okio.internal.ZipEntry as R8 left it (fields a and g): wraps the real entry. */
public final class g {
    public final okio.F a;
    public final long g;
    final ZipEntry entry;

    g(ZipEntry entry) {
        this.entry = entry;
        this.a = (okio.F) (Object) entry.getCanonicalPath();
        this.g = entry.getOffset();
    }
}
