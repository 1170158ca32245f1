package androidx.navigation;

/**
 * Stand-in for androidx.navigation.NavOptionsBuilder (minified name) as R8 shaped it: the app fills
 * and reads its fields itself (launchSingleTop b, restoreState c, popUpToId d, saveState e, the
 * enter and exit animations in a), so this plain holder stays at run time.
 */
public final class H {
    public final A a = new A();
    public boolean b;
    public boolean c;
    public int d = -1;
    public boolean e;

    /** The animation part: enter a, exit b. */
    public static final class A {
        public int a = -1;
        public int b = -1;
    }
}
