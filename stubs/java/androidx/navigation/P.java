package androidx.navigation;

/**
 * Stand-in for androidx.navigation.PopUpToBuilder (minified name); renamed back by
 * stubs/mapping.txt. The code reads and writes its private saveState as a, which Kotlin reaches
 * through these accessors.
 */
public final class P {
    public native boolean getA();
    public native void setA(boolean saveState);
}
