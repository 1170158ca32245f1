package androidx.compose.runtime;

/** Stand-in for androidx.compose.runtime.State (minified name w0); renamed back by stubs/mapping.txt. */
public interface w0<T> extends State<T> {
}
