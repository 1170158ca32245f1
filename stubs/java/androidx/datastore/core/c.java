package androidx.datastore.core;

/** Stand-in for androidx.datastore.core.Data (minified name); renamed back by stubs/mapping.txt. */
public final class c extends ac {
    public Object b;
}
