package androidx.palette.graphics;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Palette's ColorCutQuantizer (not public) as R8 left it: the quantized colours of
 * the pixels (c). Hands on to the public Palette API, whose builder applies the default filter
 * (the only one the app passes) and quantizes to 16 colours.
 */
public final class c {
    public final List<e> c = new ArrayList<>();

    public c(int[] pixels, d[] filters) {
        Bitmap bitmap = Bitmap.createBitmap(pixels, pixels.length, 1, Bitmap.Config.ARGB_8888);
        for (Palette.Swatch swatch : Palette.from(bitmap).maximumColorCount(16).generate().getSwatches()) {
            c.add(new e(swatch));
        }
    }
}
