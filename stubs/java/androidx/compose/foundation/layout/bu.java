package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in for RowKt (minified name); renamed back by stubs/mapping.txt. */
public final class bu {
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, androidx.compose.runtime.o composer, int changed) { return null; }
}
