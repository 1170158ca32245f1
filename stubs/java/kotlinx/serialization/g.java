package kotlinx.serialization;

/** Stand-in for kotlinx.serialization.SealedClassSerializer (minified name); renamed back by stubs/mapping.txt. */
public final class g {
}
