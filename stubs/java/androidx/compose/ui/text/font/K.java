package androidx.compose.ui.text.font;

/** Stand-in for R8's FontWeight fields (private in FontWeight); stays at run time and reads the real Companion. */
public final class K {
    /** FontWeight.Bold. */
    public static final FontWeight l_2 = FontWeight.Companion.getBold();
}
