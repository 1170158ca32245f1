package androidx.compose.runtime;

/** Stand-in for androidx.compose.runtime.MutableLongState (minified name ax); renamed back by stubs/mapping.txt. */
public interface ax extends az<Long>, MutableLongState {
}
