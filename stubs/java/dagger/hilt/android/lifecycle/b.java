package dagger.hilt.android.lifecycle;

/** Stand-in for dagger.hilt.android.lifecycle.RetainedLifecycle (minified name); renamed back by stubs/mapping.txt. */
public interface b {
    void addOnClearedListener(a listener);

    void removeOnClearedListener(a listener);
}
