package kotlinx.serialization;

/** Stand-in for kotlinx.serialization.PolymorphicSerializer (minified name); renamed back by stubs/mapping.txt. */
public final class e {
    public kotlin.reflect.KClass<?> a;
}
