package androidx.core.view;

/**
 * Stand-in for androidx.core.view.ViewCompat (minified name); renamed back by stubs/mapping.txt.
 * The code reads a static field only to start the class, as R8 leaves it where it inlined a static
 * method of ViewCompat; the mapping names one of its public fields for it.
 */
public class B {
    public static int a;
}
