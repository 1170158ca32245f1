package androidx.compose.foundation.lazy.grid;

/** Stand-in for the itemProviderState lambda of rememberLazyGridItemProviderLambda (minified name y); renamed back by stubs/mapping.txt. */
public final class y implements kotlin.jvm.functions.Function0<LazyGridItemProviderImpl> {
    public y(androidx.compose.runtime.State intervalContentState, LazyGridState state) {}

    public LazyGridItemProviderImpl invoke() { return null; }
}
