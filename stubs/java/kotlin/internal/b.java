package kotlin.internal;

/**
 * A class where R8 merged static helpers (minified name). It stays at run time: F is
 * LazyItemScope.ReorderableItem(state, key, content) of the reorderable library with the modifier,
 * enabled and animateItemModifier arguments left at their defaults.
 */
public final class b {
    @SuppressWarnings("unchecked")
    public static void F(Object scope, Object state, Object key, Object content, Object composer, int changed) {
        sh.calvin.reorderable.ReorderableLazyListKt.ReorderableItem((androidx.compose.foundation.lazy.LazyItemScope) scope,
                (sh.calvin.reorderable.ReorderableLazyListState) state, key, null, false, null,
                (kotlin.jvm.functions.Function4<? super sh.calvin.reorderable.ReorderableCollectionItemScope, ? super Boolean,
                        ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit>) content,
                (androidx.compose.runtime.Composer) composer, changed & 1, 28);
    }
}
