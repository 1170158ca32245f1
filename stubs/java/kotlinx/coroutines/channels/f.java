package kotlinx.coroutines.channels;

/** Stand-in for a channel option type R8 renamed, as a type only (see i). */
public class f {
}
