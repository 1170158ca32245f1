package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.AlertDialogDefaults (minified name). R8 made these
 * members static, so the class stays at run time and hands on to AlertDialogDefaults.INSTANCE.
 */
public final class a {
    /** TonalElevation */
    public static float b = R.INSTANCE.b();

    /** containerColor */
    public static long a(androidx.compose.runtime.Composer composer) {
        return AlertDialogDefaults.INSTANCE.getContainerColor(composer, 0);
    }

    /** Stand-in for AlertDialogDefaults itself (its mangled getter); renamed back by stubs/mapping.txt. */
    static final class R {
        static R INSTANCE;

        native float b();
    }
}
