package androidx.compose.runtime;

/** Stand-in for androidx.compose.runtime.MutableState (minified name az); renamed back by stubs/mapping.txt. */
public interface az<T> extends w0<T>, MutableState<T> {
}
