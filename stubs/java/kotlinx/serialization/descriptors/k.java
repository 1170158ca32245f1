package kotlinx.serialization.descriptors;

/** Stand-in for the minified class where R8 put StructureKind.OBJECT; renamed back by stubs/mapping.txt. */
public final class k {
    public static StructureKind.OBJECT e;
}
