package androidx.compose.foundation.layout;

import androidx.compose.ui.p;

/** Stand-in for RowScope (minified name); renamed back by stubs/mapping.txt. */
public interface bx extends RowScope {
    p a(p modifier, androidx.compose.ui.Alignment.Vertical alignment);
    p a(p modifier, float weight, boolean fill);
}
