package androidx.compose.foundation.lazy.grid;

/** Stand-in for LazyGridBeyondBoundsState (minified name); renamed back by stubs/mapping.txt. */
public final class h implements androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState {
    public h(LazyGridState state) {}
    public void remeasure() {}
    /**
     * Reports no items here, unlike the library's state-backed class.
     */
    public int getItemCount() { return 0; }
    public boolean getHasVisibleItems() { return false; }
    public int getFirstPlacedIndex() { return 0; }
    public int getLastPlacedIndex() { return 0; }
}
