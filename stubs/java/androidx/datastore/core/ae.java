package androidx.datastore.core;

/** Stand-in for androidx.datastore.core.UnInitialized (minified name); renamed back by stubs/mapping.txt. */
public final class ae extends ac {
    public static ae b;
}
