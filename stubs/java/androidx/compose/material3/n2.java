package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.SearchBarColors (minified name); renamed back by
 * stubs/mapping.txt. The code reads its private fields a, b, c through these getters.
 */
public final class n2 {
    public native long getA();
    public native long getB();
    public native k4 getC();
}
