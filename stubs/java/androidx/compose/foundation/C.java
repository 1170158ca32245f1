package androidx.compose.foundation;

/** Stand-in for BorderStroke (minified name); renamed back by stubs/mapping.txt. */
public final class C {}
