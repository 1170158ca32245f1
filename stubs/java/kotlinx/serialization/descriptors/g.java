package kotlinx.serialization.descriptors;

/** Stand-in for kotlinx.serialization.descriptors.SerialDescriptor (minified name); renamed back by stubs/mapping.txt. */
public interface g {
}
