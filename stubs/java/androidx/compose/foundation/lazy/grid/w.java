package androidx.compose.foundation.lazy.grid;

/** Stand-in for the itemProviderState::value reference of rememberLazyGridItemProviderLambda (minified name w); renamed back by stubs/mapping.txt. */
public final class w implements kotlin.jvm.functions.Function0<LazyGridItemProvider> {
    public w(Object receiver) {}

    public LazyGridItemProvider invoke() { return null; }
}
