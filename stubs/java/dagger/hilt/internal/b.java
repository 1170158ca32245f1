package dagger.hilt.internal;

/** Stand-in for dagger.hilt.internal.GeneratedComponentManager (minified name); renamed back by stubs/mapping.txt. */
public interface b {
    Object generatedComponent();
}
