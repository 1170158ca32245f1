package dagger.hilt.android.components;

/** Stand-in for dagger.hilt.android.components.ViewModelComponent (minified name); renamed back by stubs/mapping.txt. */
public interface f {
}
