package kotlinx.serialization.descriptors;

/** Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl (minified name); renamed back by stubs/mapping.txt. */
public final class h implements g {
    public g[] k;
}
