package okio;

/** Stand-in for okio.FileSystem (minified name); renamed back by stubs/mapping.txt. */
public abstract class t {
    /** openReadOnly */
    public abstract A k(F file);
}
