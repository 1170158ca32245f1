package androidx.compose.runtime;

/** A static field R8 left behind (minified name u.a); its callers read it and drop the value. Stays at run time. */
public final class u {
    public static Object a;
}
