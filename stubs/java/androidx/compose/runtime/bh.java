package androidx.compose.runtime;

/** Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState (minified name bh); renamed back by stubs/mapping.txt. */
public abstract class bh<T> implements az<T> {
}
