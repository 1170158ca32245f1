package dagger.hilt.android.internal.managers;

/** Stand-in for dagger.hilt.android.internal.managers.ComponentSupplier (minified name); renamed back by stubs/mapping.txt. */
public interface e {
    Object get();
}
