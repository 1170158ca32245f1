package dagger.hilt.android.lifecycle;

/** Stand-in for dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener (minified name); renamed back by stubs/mapping.txt. */
public interface a {
    void onCleared();
}
