package androidx.compose.foundation.lazy.grid;

/** Stand-in for the intervalContentState lambda of rememberLazyGridItemProviderLambda (minified name x); renamed back by stubs/mapping.txt. */
public final class x implements kotlin.jvm.functions.Function0<LazyGridIntervalContent> {
    public x(androidx.compose.runtime.State latestContent) {}

    public LazyGridIntervalContent invoke() { return null; }
}
