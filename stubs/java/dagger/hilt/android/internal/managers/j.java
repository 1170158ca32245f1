package dagger.hilt.android.internal.managers;

/** Stand-in for dagger.hilt.android.internal.managers.ServiceComponentManager (minified name); renamed back by stubs/mapping.txt. */
public final class j implements dagger.hilt.internal.b {
    public j(android.app.Service service) {
    }

    public Object generatedComponent() {
        return null;
    }
}
