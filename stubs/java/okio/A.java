package okio;

/** Stand-in for okio.FileHandle (minified name); renamed back by stubs/mapping.txt. */
public abstract class A implements java.io.Closeable {
    /** size */
    public abstract long f();

    /** source(fileOffset) */
    public abstract Source q(long fileOffset);
}
