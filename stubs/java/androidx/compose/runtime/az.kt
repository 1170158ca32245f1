// Stand-in for androidx.compose.runtime.MutableState (minified name az); renamed back by
// stubs/mapping.txt. Declared covariant so that the given code's az<Any?> (its raw az) takes any az.
package androidx.compose.runtime

interface az<out T> : w0<T>, MutableState<@UnsafeVariance T>
