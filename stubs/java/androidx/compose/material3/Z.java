package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.ButtonDefaults (minified name). The code reads its private
 * IconSize (g) and IconSpacing (h) as static fields, so the class stays at run time and takes them
 * from ButtonDefaults.INSTANCE.
 */
public final class Z {
    public static float g = R.INSTANCE.g();
    public static float h = R.INSTANCE.h();

    /** Stand-in for ButtonDefaults itself (its mangled getters); renamed back by stubs/mapping.txt. */
    static final class R {
        static R INSTANCE;

        native float g();
        native float h();
    }
}
