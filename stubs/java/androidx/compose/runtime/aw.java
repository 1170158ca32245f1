package androidx.compose.runtime;

/** Stand-in for androidx.compose.runtime.MutableIntState (minified name aw); renamed back by stubs/mapping.txt. */
public interface aw extends az<Integer>, MutableIntState {
}
