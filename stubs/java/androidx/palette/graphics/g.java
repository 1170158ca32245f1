package androidx.palette.graphics;

/**
 * Stand-in for Target as R8 left it under this minified name: the six default targets (d to i)
 * and, per target, the saturation (a) and lightness (b) bounds as minimum, target, maximum, and
 * the weights of saturation, lightness and population (c). It stays at run time; the values are
 * copied from the library's targets.
 */
public final class g {
    public static final g d = new g(Target.LIGHT_VIBRANT);
    public static final g e = new g(Target.VIBRANT);
    public static final g f = new g(Target.DARK_VIBRANT);
    public static final g g = new g(Target.LIGHT_MUTED);
    public static final g h = new g(Target.MUTED);
    public static final g i = new g(Target.DARK_MUTED);

    public final float[] a;
    public final float[] b;
    public final float[] c;

    private g(Target target) {
        a = new float[] {target.getMinimumSaturation(), target.getTargetSaturation(), target.getMaximumSaturation()};
        b = new float[] {target.getMinimumLightness(), target.getTargetLightness(), target.getMaximumLightness()};
        c = new float[] {target.getSaturationWeight(), target.getLightnessWeight(), target.getPopulationWeight()};
    }
}
