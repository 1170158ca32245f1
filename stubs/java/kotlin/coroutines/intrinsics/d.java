package kotlin.coroutines.intrinsics;

/** Stand-in for the minified class where R8 put SerialDescriptorsKt.buildSerialDescriptor; renamed back by stubs/mapping.txt. */
public final class d {
    public static native kotlinx.serialization.descriptors.g c(String serialName, kotlinx.serialization.descriptors.SerialKind kind,
            kotlinx.serialization.descriptors.g[] typeParameters, kotlin.jvm.functions.Function1 builderAction);
}
