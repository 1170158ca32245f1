package androidx.compose.runtime;

/** Stand-in for androidx.compose.runtime.SnapshotMutableIntStateImpl (minified name cx); renamed back by stubs/mapping.txt. */
public abstract class cx implements aw {
    public abstract int m();

    public abstract void n(int value);
}
