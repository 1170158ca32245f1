package androidx.palette.graphics;

/** Stand-in for Palette.Filter as R8 left it under this minified name; it stays at run time. */
public interface d extends Palette.Filter {
}
