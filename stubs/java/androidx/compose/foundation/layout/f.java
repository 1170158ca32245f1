package androidx.compose.foundation.layout;

/**
 * Stand-in for R8's Arrangement (its object fields made static). It stays at run time and reads
 * the real Arrangement's values; {@link j} and {@link HorizontalOrVertical} stand for the
 * Arrangement types.
 */
public final class f {
    /** Arrangement.Start. */
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getStart();
    /** Arrangement.Top. */
    public static final j d = (j) (Object) Arrangement.INSTANCE.getTop();
    /** Arrangement.Center. */
    public static final HorizontalOrVertical f_3 = (HorizontalOrVertical) (Object) Arrangement.INSTANCE.getCenter();
    /** Arrangement.SpaceEvenly. */
    public static final HorizontalOrVertical g = (HorizontalOrVertical) (Object) Arrangement.INSTANCE.getSpaceEvenly();

    /** Arrangement.spacedBy(space). */
    public static HorizontalOrVertical g(float space) { return ((A) (Object) Arrangement.INSTANCE).g(space); }

    /** Stand-in for Arrangement.Vertical; renamed back by stubs/mapping.txt. */
    public interface j extends Arrangement.Vertical {}

    /** Stand-in for Arrangement.HorizontalOrVertical; renamed back by stubs/mapping.txt. */
    public interface HorizontalOrVertical extends j, Arrangement.HorizontalOrVertical {}

    /** Stand-in for Arrangement itself (mapped in stubs/mapping.txt, removed by the remap). */
    abstract static class A {
        abstract HorizontalOrVertical g(float space);
    }
}
