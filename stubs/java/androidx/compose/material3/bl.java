package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.ColorResourceHelper (minified name), which the library
 * keeps package-private: it stays at run time and reads the colour resource itself.
 */
public final class bl {
    public static bl a = new bl();

    /** getColor-WaAFU9c: the resource's colour as a packed sRGB Compose colour */
    public long a(android.content.Context context, int id) {
        return ((long) context.getResources().getColor(id, context.getTheme())) << 32;
    }
}
