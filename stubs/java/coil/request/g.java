package coil.request;

/**
 * Stand-in for coil.request.ImageRequest$Builder (minified name) as R8 shaped it: the code sets its
 * data (c) and disk cache key (g_3) as fields and calls crossfade(true) without its argument. This
 * holder stays at run time and builds the real request in {@link #a()}.
 */
public final class g {
    private final ImageRequest.Builder builder;
    public Object c;
    public String g_3;

    private g(android.content.Context context) {
        this.builder = new ImageRequest.Builder(context);
    }

    /** new ImageRequest.Builder(context) */
    public static g a(android.content.Context context) {
        return new g(context);
    }

    /** crossfade(true) */
    public void b() {
        builder.crossfade(true);
    }

    /** memoryCacheKey */
    public void c(String key) {
        builder.memoryCacheKey(key);
    }

    /** size */
    public void d(int size) {
        builder.size(size);
    }

    /** build */
    public ImageRequest a() {
        return builder.data(c).diskCacheKey(g_3).build();
    }
}
