package androidx.navigation;

/** Stand-in for androidx.navigation.NavType (minified name); renamed back by stubs/mapping.txt. */
public abstract class L {
    /** StringType */
    public static L e;
}
