package androidx.compose.runtime;

/** Stand-in for androidx.compose.runtime.SnapshotMutableFloatStateImpl (minified name cv); renamed back by stubs/mapping.txt. */
public abstract class cv implements MutableFloatState {
    public abstract float m();

    public abstract void n(float value);
}
