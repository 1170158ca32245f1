package dagger.hilt.internal;

/** Stand-in for dagger.hilt.internal.GeneratedComponentManagerHolder (minified name); renamed back by stubs/mapping.txt. */
public interface c extends b {
    b componentManager();
}
