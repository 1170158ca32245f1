package androidx.compose.material3;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for androidx.compose.material3.CardDefaults (minified name). R8 made these members static
 * and dropped arguments, so the class stays at run time and hands on to CardDefaults.INSTANCE.
 */
public final class al {
    /** cardColors-ro_MJ88(containerColor) */
    public static ak a(long containerColor, Composer composer) {
        return R.INSTANCE.a(containerColor, 0L, 0L, 0L, (androidx.compose.runtime.o) composer, 0, 14);
    }

    /** cardElevation-aqJV_2Y(defaultElevation): the code reads only the default elevation. */
    public static am b(float defaultElevation, int defaults) {
        return new am((defaults & 1) != 0 ? T.INSTANCE.b() : defaultElevation);
    }

    /** defaultCardColors */
    public static ak c(bm colorScheme) {
        return (ak) (Object) CardDefaults.INSTANCE.getDefaultCardColors$material3_release((ColorScheme) (Object) colorScheme);
    }

    /** Stand-in for CardDefaults itself (its mangled names); renamed back by stubs/mapping.txt. */
    static final class R {
        static R INSTANCE;

        native ak a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
                androidx.compose.runtime.o composer, int changed, int defaults);

    }

    /** Stand-in for FilledCardTokens (its mangled getter); renamed back by stubs/mapping.txt. */
    static final class T {
        static T INSTANCE;

        native float b();
    }
}
