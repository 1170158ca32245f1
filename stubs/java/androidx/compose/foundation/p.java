package androidx.compose.foundation;

/** Stand-in for BackgroundKt (minified name); renamed back by stubs/mapping.txt. */
public final class p {
    public static androidx.compose.ui.p c(androidx.compose.ui.p modifier, long color, androidx.compose.ui.graphics.at shape) { return null; }
}
