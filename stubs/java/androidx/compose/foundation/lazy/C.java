package androidx.compose.foundation.lazy;

/** Stand-in for LazyListLayoutInfo (minified name); renamed back by stubs/mapping.txt. */
public interface C extends LazyListLayoutInfo {
    int getK();
    boolean getN();
}
