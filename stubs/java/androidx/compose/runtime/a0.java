package androidx.compose.runtime;

/** Stand-in for androidx.compose.runtime.SnapshotMutableLongStateImpl (minified name a0); renamed back by stubs/mapping.txt. */
public abstract class a0 implements ax {
    public abstract long m();
}
