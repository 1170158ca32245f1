package androidx.media3.datasource;

/** Stand-in for androidx.media3.datasource.DataSpec (minified name); renamed back by stubs/mapping.txt. */
public final class p {
    public String h;

    public p d(android.net.Uri uri) {
        return null;
    }
}
