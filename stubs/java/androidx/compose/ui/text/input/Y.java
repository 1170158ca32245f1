package androidx.compose.ui.text.input;

/** Stand-in for R8's VisualTransformation.None field; stays at run time and reads the real Companion. */
public final class Y {
    public static final VisualTransformation b = VisualTransformation.Companion.getNone();
}
