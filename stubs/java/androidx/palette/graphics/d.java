package androidx.palette.graphics;

/** Stand-in for Palette.Filter (minified name), as the type of the filters handed to c. */
public interface d {
}
