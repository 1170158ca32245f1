package androidx.datastore.core;

/** Stand-in for androidx.datastore.core.ReadException (minified name); renamed back by stubs/mapping.txt. */
public final class U extends ac {
    public Throwable b;
}
