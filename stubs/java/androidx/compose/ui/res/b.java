package androidx.compose.ui.res;

/** Stand-in for PainterResources_androidKt (minified name); renamed back by stubs/mapping.txt. */
public final class b {
    public static androidx.compose.ui.graphics.painter.Painter a(int id, androidx.compose.runtime.o composer, int changed) { return null; }
}
