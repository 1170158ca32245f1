package androidx.compose.runtime;

/**
 * The value of Composer.Companion.Empty (minified name n.b), a field R8 made static. A class that
 * stays at run time: it hands on to the real companion.
 */
public final class n {
    public static final Object b = Composer.Companion.getEmpty();
}
