package androidx.compose.foundation.lazy.grid;

/** Stand-in for the semantic state of rememberLazyGridSemanticState (minified name af); renamed back by stubs/mapping.txt. */
public final class af implements androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState {
    public af(LazyGridState state) {}

    public float getScrollOffset() { return 0f; }

    public float getMaxScrollOffset() { return 0f; }

    public Object scrollToItem(int index, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) { return null; }

    public androidx.compose.ui.semantics.CollectionInfo collectionInfo() { return null; }

    public int getViewport() { return 0; }

    public int getContentPadding() { return 0; }
}
