package androidx.navigation;

/** Stand-in for androidx.navigation.NavHostController (minified name); renamed back by stubs/mapping.txt. */
public class E extends NavHostController {
    public E(android.content.Context context) {
        super(context);
    }

    /** getGraph */
    public native N i();

    /** Stand-in for androidx.navigation.NavGraph; its private start destination id is read as o. */
    public static class N {
        public native int getO();
    }
}
