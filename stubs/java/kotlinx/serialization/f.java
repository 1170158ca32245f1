package kotlinx.serialization;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a lambda class R8 merged from kotlinx.serialization (kind 1: the descriptor builder
 * of SealedClassSerializer); the library runs its own copy, so the builder adds nothing here.
 */
public final class f implements Function1<Object, Object> {
    public f(Object serializer, int kind) {
    }

    @Override
    public Object invoke(Object builder) {
        return kotlin.Unit.INSTANCE;
    }
}
