package androidx.compose.foundation.shape;

/** Stand-in for RoundedCornerShape (minified name); renamed back by stubs/mapping.txt. */
public abstract class g implements androidx.compose.ui.graphics.at {}
