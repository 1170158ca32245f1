package androidx.compose.foundation.layout;

/** Stand-in for WindowInsets (minified name); renamed back by stubs/mapping.txt. */
public interface ck extends WindowInsets {}
