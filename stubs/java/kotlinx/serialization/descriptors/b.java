package kotlinx.serialization.descriptors;

/** Stand-in for kotlinx.serialization.descriptors.ContextDescriptor (minified name); renamed back by stubs/mapping.txt. */
public final class b implements g {
    public b(g original, kotlin.reflect.KClass<?> kClass) {
    }
}
