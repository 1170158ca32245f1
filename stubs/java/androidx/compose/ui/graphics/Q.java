package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.p;

/**
 * Stand-in for R8's graphicsLayer helper (GraphicsLayerModifierKt, unused arguments dropped). It
 * stays at run time and hands on through {@link Lib}, whose members stubs/mapping.txt maps.
 */
public final class Q {
    /** Modifier.graphicsLayer(...); the arguments R8 dropped are left to their defaults by the mask. */
    public static p b(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY, at shape, boolean clip, int mask) {
        return Lib.graphicsLayer((p) modifier, scaleX, scaleY, alpha, translationX, translationY, 0f, 0f, 0f, 0f, 0f, 0L, shape, clip, null, 0L, 0L, 0, mask, null);
    }

    /** The library functions (mapped by name in stubs/mapping.txt, removed by the remap). */
    static final class Lib {
        static p graphicsLayer(p m, float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation,
                float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, at shape, boolean clip,
                RenderEffect renderEffect, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int mask, Object marker) { return null; }
    }
}
