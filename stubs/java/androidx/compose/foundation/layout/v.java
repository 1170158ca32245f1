package androidx.compose.foundation.layout;

/** Stand-in for BoxScope (minified name); renamed back by stubs/mapping.txt. */
public interface v extends BoxScope {
    androidx.compose.ui.p a(androidx.compose.ui.p modifier, androidx.compose.ui.Alignment alignment);
}
