package androidx.datastore.core;

/** Stand-in for androidx.datastore.core.Final (minified name); renamed back by stubs/mapping.txt. */
public final class S extends ac {
}
