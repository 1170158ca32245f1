package dagger.hilt.android.components;

/** Stand-in for dagger.hilt.android.components.ViewWithFragmentComponent (minified name); renamed back by stubs/mapping.txt. */
public interface g extends ViewWithFragmentComponent {
}
