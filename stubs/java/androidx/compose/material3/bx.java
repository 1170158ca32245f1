package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.ContentColorKt (minified name). The code reads the private
 * LocalContentColor as field a, so the class stays at run time and takes it from the real getter.
 */
public final class bx {
    public static androidx.compose.runtime.ProvidableCompositionLocal a = ContentColorKt.getLocalContentColor();
}
