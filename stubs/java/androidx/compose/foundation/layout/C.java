package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in for ColumnKt (minified name); renamed back by stubs/mapping.txt. */
public final class C {
    public static MeasurePolicy a(f.j arrangement, androidx.compose.ui.g.a alignment, androidx.compose.runtime.o composer, int changed) { return null; }
}
