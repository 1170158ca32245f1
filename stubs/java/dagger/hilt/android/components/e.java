package dagger.hilt.android.components;

/** Stand-in for dagger.hilt.android.components.ViewComponent (minified name); renamed back by stubs/mapping.txt. */
public interface e extends ViewComponent {
}
