package androidx.compose.foundation.lazy;

/** Stand-in for LazyListLayoutInfo (minified name); renamed back by stubs/mapping.txt. */
public interface C {
    int getK();
    boolean getN();
}
