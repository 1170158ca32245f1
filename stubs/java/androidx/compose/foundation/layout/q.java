package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in for BoxKt (minified name); renamed back by stubs/mapping.txt. */
public final class q {
    public static void a(androidx.compose.ui.p modifier, androidx.compose.runtime.o composer, int changed) {}
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) { return null; }
}
