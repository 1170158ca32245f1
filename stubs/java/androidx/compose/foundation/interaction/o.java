package androidx.compose.foundation.interaction;

/** Stand-in for InteractionSource (minified name); renamed back by stubs/mapping.txt. */
public interface o extends InteractionSource {}
