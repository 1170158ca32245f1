package androidx.compose.ui.layout;

/** Stand-in for R8's ContentScale values (private in ContentScale.Companion); stays at run time and reads the real Companion. */
public final class n {
    /** ContentScale.Crop. */
    public static final ContentScale b = ContentScale.Companion.getCrop();
}
