package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.CardElevation (minified name). The code reads its private
 * default elevation as field a, so this plain holder stays at run time; only {@link al#b} makes it.
 */
public final class am {
    public final float a;

    am(float a) {
        this.a = a;
    }
}
