package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.CardColors (minified name); renamed back by stubs/mapping.txt.
 * The code reads its private colours a (container) and b (content) through these getters.
 */
public final class ak {
    public native long getA();
    public native long getB();
}
