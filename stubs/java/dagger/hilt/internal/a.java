package dagger.hilt.internal;

/** Stand-in for dagger.hilt.internal.GeneratedComponent (minified name); renamed back by stubs/mapping.txt. */
public interface a {
}
