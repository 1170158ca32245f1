package androidx.palette.graphics;

/** Stand-in for the holder of Palette.DEFAULT_FILTER (field a); it stays at run time and hands on to it. */
public final class f {
    public static final d a = Palette.DEFAULT_FILTER::isAllowed;
}
