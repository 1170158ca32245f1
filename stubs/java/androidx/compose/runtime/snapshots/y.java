package androidx.compose.runtime.snapshots;

import java.util.List;

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (minified name y); renamed back by stubs/mapping.txt. */
public abstract class y implements List {
}
