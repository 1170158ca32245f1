package androidx.palette.graphics;

/** Stand-in for the class where R8 put Palette.DEFAULT_FILTER (a): c applies that filter through the Palette builder. */
public final class f {
    public static d a = new d() {
    };
}
