package androidx.collection;

import kotlin.jvm.functions.Function1;

/**
 * Lambda class R8 merged under this name; the kind picks the lambda. Kind 6 is the content type of
 * a lazy list's items (none: null). Kinds 13 and 15 are the descriptor builders of
 * PolymorphicSerializer and ObjectSerializer that androidx.datastore.preferences.core.d copies;
 * they add no elements.
 */
public final class J implements Function1<Object, Object> {
    private final int kind;

    public J(Object captured, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return kind == 6 ? null : kotlin.Unit.INSTANCE;
    }
}
