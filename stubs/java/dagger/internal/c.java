package dagger.internal;

/** Stand-in for dagger.internal.Provider (minified name); renamed back by stubs/mapping.txt. */
public interface c<T> extends javax.inject.Provider<T> {
}
