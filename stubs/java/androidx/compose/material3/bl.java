package androidx.compose.material3;

/** Stand-in for androidx.compose.material3.ColorResourceHelper (minified name); renamed back by stubs/mapping.txt. */
public final class bl {
    public static bl a;

    /** getColor-WaAFU9c */
    public native long a(android.content.Context context, int id);
}
