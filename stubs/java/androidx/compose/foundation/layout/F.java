package androidx.compose.foundation.layout;

import androidx.compose.ui.p;

/** Stand-in for ColumnScope (minified name); renamed back by stubs/mapping.txt. */
public interface F extends ColumnScope {
    p a(p modifier, androidx.compose.ui.g.a alignment);
    p b(p modifier, float weight, boolean fill);
}
