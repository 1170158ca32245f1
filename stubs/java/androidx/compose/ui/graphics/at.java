package androidx.compose.ui.graphics;

/** Stand-in for Shape (minified name); renamed back by stubs/mapping.txt. */
public interface at extends Shape {}
