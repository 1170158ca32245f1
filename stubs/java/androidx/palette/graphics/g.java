package androidx.palette.graphics;

/**
 * Stand-in for Target as R8 left it: the saturation (a) and lightness (b) bounds and ideal values
 * (minimum, target, maximum) and the weights (c: saturation, lightness, population), copied from
 * the public Target; d to i are its six default targets.
 */
public final class g {
    public static g d = new g(Target.LIGHT_VIBRANT);
    public static g e = new g(Target.VIBRANT);
    public static g f = new g(Target.DARK_VIBRANT);
    public static g g = new g(Target.LIGHT_MUTED);
    public static g h = new g(Target.MUTED);
    public static g i = new g(Target.DARK_MUTED);

    public final float[] a;
    public final float[] b;
    public final float[] c;

    private g(Target target) {
        a = new float[] {target.getMinimumSaturation(), target.getTargetSaturation(), target.getMaximumSaturation()};
        b = new float[] {target.getMinimumLightness(), target.getTargetLightness(), target.getMaximumLightness()};
        c = new float[] {target.getSaturationWeight(), target.getLightnessWeight(), target.getPopulationWeight()};
    }
}
