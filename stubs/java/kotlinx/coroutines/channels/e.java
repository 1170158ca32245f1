package kotlinx.coroutines.channels;

/** Stand-in for a channel constant holder R8 renamed; see d. */
public final class e {
    public static Object f;
}
