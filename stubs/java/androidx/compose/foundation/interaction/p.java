package androidx.compose.foundation.interaction;

/** Stand-in for MutableInteractionSource (minified name); renamed back by stubs/mapping.txt. */
public interface p extends o, MutableInteractionSource {}
