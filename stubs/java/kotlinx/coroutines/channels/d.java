package kotlinx.coroutines.channels;

/** Stand-in for a channel constant holder R8 renamed; the constructor of a that reads f keeps only the read. */
public final class d {
    public static Object f;
}
