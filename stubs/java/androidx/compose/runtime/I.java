package androidx.compose.runtime;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (minified name I); renamed back by stubs/mapping.txt. */
public final class I {
    public CoroutineScope getCoroutineScope() {
        return null;
    }
}
