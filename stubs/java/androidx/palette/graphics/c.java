package androidx.palette.graphics;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ColorCutQuantizer as R8 left it under this minified name (16 colours, field c the
 * quantized swatches). It stays at run time and hands on to the package-private quantizer.
 */
public final class c {
    public final List<e> c = new ArrayList<>();

    public c(int[] pixels, d[] filters) {
        for (Palette.Swatch swatch : new ColorCutQuantizer(pixels, 16, filters).getQuantizedColors()) {
            c.add(new e(swatch));
        }
    }
}
