package kotlinx.serialization.descriptors;

/** Stand-in for the minified class where R8 put PolymorphicKind.OPEN and SEALED; renamed back by stubs/mapping.txt. */
public final class c {
    public static PolymorphicKind.OPEN b;
    public static PolymorphicKind.SEALED c;
}
