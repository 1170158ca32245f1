package dagger.hilt.android.internal.managers;

/** Stand-in for dagger.hilt.android.internal.managers.ActivityComponentManager (minified name); renamed back by stubs/mapping.txt. */
public class a implements dagger.hilt.internal.b {
    public a(android.app.Activity activity) {
    }

    public Object generatedComponent() {
        return null;
    }

    public final i getSavedStateHandleHolder() {
        return null;
    }
}
