package kotlin;

/** Stand-in for kotlin.Unit (minified name); renamed back by stubs/mapping.txt. */
public final class z {
    public static z a;
}
