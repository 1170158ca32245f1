package kotlinx.serialization.internal;

/** Stand-in for the minified class where R8 put PluginGeneratedSerialDescriptorKt.hashCodeImpl; renamed back by stubs/mapping.txt. */
public final class af {
    public static native int e(kotlinx.serialization.descriptors.g descriptor, kotlinx.serialization.descriptors.g[] typeParams);
}
