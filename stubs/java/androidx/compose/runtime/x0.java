package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

/** Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (minified name x0); renamed back by stubs/mapping.txt. */
public final class x0 extends ProvidableCompositionLocal {
    public x0(Function0 defaultFactory) {
        super(defaultFactory);
    }

    public ProvidedValue defaultProvidedValue$runtime_release(Object value) {
        return null;
    }
}
