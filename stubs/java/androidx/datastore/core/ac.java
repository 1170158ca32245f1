package androidx.datastore.core;

/** Stand-in for androidx.datastore.core.State (minified name); renamed back by stubs/mapping.txt. */
public abstract class ac {
    public int a;
}
