package androidx.compose.foundation.lazy;

/** Stand-in for LazyListState (minified name); renamed back by stubs/mapping.txt. */
public abstract class I {
    public abstract void f(int index, int scrollOffset);
}
