package androidx.navigation;

/**
 * Stand-in for androidx.navigation.NavBackStackEntry (minified name); renamed back by
 * stubs/mapping.txt. The code reads its private destination as g, through getG().
 */
public final class k {
    public native D getG();

    /** getSavedStateHandle */
    public native androidx.lifecycle.M h();

    /** Stand-in for androidx.navigation.NavDestination; its private navigatorName is read as f. */
    public static class D {
        public native String getF();
    }
}
