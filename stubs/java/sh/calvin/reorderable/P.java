package sh.calvin.reorderable;

/**
 * Stand-in for a minified reorderable class whose static field e the code only reads (R8 kept the
 * read for class initialisation); it stays at run time.
 */
public final class P {
    public static Object e;
}
