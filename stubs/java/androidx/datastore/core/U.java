package androidx.datastore.core;

/** Stand-in for androidx.datastore.core.ReadException (minified name); renamed back by stubs/mapping.txt. */
public final class U<T> extends ac<T> {
    public Throwable b;
}
