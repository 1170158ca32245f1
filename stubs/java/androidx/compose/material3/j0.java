package androidx.compose.material3;

/** Stand-in for androidx.compose.material3.IconKt (minified name); renamed back by stubs/mapping.txt. */
public final class j0 {
    /** Icon-ww6aTOc (Painter) */
    public static native void a(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, androidx.compose.ui.p modifier, long tint,
            androidx.compose.runtime.o composer, int changed, int defaults);
}
