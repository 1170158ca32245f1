package okio.internal;

/**
 * Stand-in for okio.internal.ResourceFileSystem as R8 left it: the class loader (b_5), the system
 * file system (c_10) and ROOT (e) that its class-path roots read.
 */
public final class f {
    public static okio.F e = (okio.F) (Object) okio.Path.get("/");
    public ClassLoader b_5;
    public okio.t c_10;
}
