package androidx.compose.foundation.layout;

/** Stand-in for BoxWithConstraintsScope (minified name); renamed back by stubs/mapping.txt. */
public interface A extends v, BoxWithConstraintsScope {
    long b();
}
