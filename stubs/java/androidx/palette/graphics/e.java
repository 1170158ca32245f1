package androidx.palette.graphics;

/** Stand-in for Palette.Swatch as R8 left it: its colour (d), population (e) and HSL values (b()), from the real swatch. */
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
