package dagger.hilt.android.internal.managers;

/** Stand-in for dagger.hilt.android.internal.managers.ApplicationComponentManager (minified name); renamed back by stubs/mapping.txt. */
public final class d implements dagger.hilt.internal.b {
    public d(e componentCreator) {
    }

    public Object generatedComponent() {
        return null;
    }
}
