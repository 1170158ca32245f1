package androidx.compose.runtime;

/** Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableFloatState (minified name be); renamed back by stubs/mapping.txt. */
public class be {
    public be(float value) {
    }
}
