package androidx.datastore.core;

/** Stand-in for androidx.datastore.core.Data (minified name); renamed back by stubs/mapping.txt. */
public final class c<T> extends ac<T> {
    public T b;
}
