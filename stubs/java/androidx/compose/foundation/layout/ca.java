package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.p;

/**
 * Stand-in for R8's merged size modifiers (SizeKt). It stays at run time and hands on to SizeKt
 * through {@link Lib}, whose members stubs/mapping.txt maps to the real functions.
 */
public final class ca {
    /** Modifier.fillMaxSize() (SizeKt's FillWholeMaxSize). */
    public static final p c = (p) (Object) SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f);

    public static p c(Modifier modifier, float fraction) { return Lib.fillMaxWidth((p) modifier, fraction); }
    public static p d(Modifier modifier, float height) { return Lib.height((p) modifier, height); }
    public static p f(Modifier modifier, float min, float max, int mask) { return Lib.heightIn((p) modifier, min, max, mask, null); }
    public static p j(Modifier modifier, float size) { return Lib.size((p) modifier, size); }
    public static p k(Modifier modifier, float width, float height) { return Lib.size((p) modifier, width, height); }
    public static p n(Modifier modifier, float width) { return Lib.width((p) modifier, width); }
    public static p o(Modifier modifier, float min, float max, int mask) { return Lib.widthIn((p) modifier, min, max, mask, null); }

    /** SizeKt's functions (mapped by name in stubs/mapping.txt, removed by the remap). */
    static final class Lib {
        static p fillMaxWidth(p m, float f) { return null; }
        static p height(p m, float h) { return null; }
        static p heightIn(p m, float min, float max, int mask, Object o) { return null; }
        static p size(p m, float s) { return null; }
        static p size(p m, float w, float h) { return null; }
        static p width(p m, float w) { return null; }
        static p widthIn(p m, float min, float max, int mask, Object o) { return null; }
    }
}
