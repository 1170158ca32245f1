package androidx.palette.graphics;

/**
 * Stand-in for Palette.Swatch as R8 left it under this minified name (d the colour, e the
 * population, b() the HSL values). It stays at run time and hands on to the swatch.
 */
public final class e {
    public final int d;
    public final int e;
    private final Palette.Swatch swatch;

    e(Palette.Swatch swatch) {
        this.swatch = swatch;
        this.d = swatch.getRgb();
        this.e = swatch.getPopulation();
    }

    public float[] b() {
        return swatch.getHsl();
    }
}
