package dagger.hilt.android.internal.modules;

/** Stand-in for dagger.hilt.android.internal.modules.ApplicationContextModule (minified name); renamed back by stubs/mapping.txt. */
public final class a {
    public a(android.content.Context context) {
    }
}
