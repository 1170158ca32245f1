package androidx.compose.ui.draw;

import androidx.compose.ui.p;

/** Stand-in for R8's merged draw modifiers (AlphaKt, ClipKt, DrawModifierKt); renamed back by stubs/mapping.txt. */
public final class i {
    public static p a(p modifier, float alpha) { return null; }
    public static p b(p modifier, androidx.compose.ui.graphics.at shape) { return null; }
    public static p f(p modifier, kotlin.jvm.functions.Function1 onDraw) { return null; }
}
