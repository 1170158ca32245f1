package kotlinx.serialization.internal;

/** Stand-in for kotlinx.serialization.internal.ObjectSerializer (minified name); renamed back by stubs/mapping.txt. */
public final class ac {
}
