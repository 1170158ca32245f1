package androidx.compose.ui;

/**
 * The values of Alignment.Companion (minified name b), fields R8 made static. A class that stays at
 * run time: it hands on to the real companion.
 */
public final class b {
    public static final Alignment b = Alignment.Companion.getTopStart();
    public static final Alignment c = Alignment.Companion.getTopCenter();
    public static final Alignment d = Alignment.Companion.getTopEnd();
    public static final Alignment e = Alignment.Companion.getCenterStart();
    public static final Alignment f = Alignment.Companion.getCenter();
    public static final Alignment g = Alignment.Companion.getCenterEnd();
    public static final Alignment h = Alignment.Companion.getBottomStart();
    public static final Alignment i = Alignment.Companion.getBottomCenter();
    public static final Alignment j = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical k = Alignment.Companion.getTop();
    public static final Alignment.Vertical l = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical m = Alignment.Companion.getBottom();
    public static final g.a n = (g.a) Alignment.Companion.getStart();
    public static final g.a o = (g.a) Alignment.Companion.getCenterHorizontally();
    public static final g.a p = (g.a) Alignment.Companion.getEnd();
}
