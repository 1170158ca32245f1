// Stand-in for androidx.compose.runtime.State (minified name w0); renamed back by stubs/mapping.txt.
package androidx.compose.runtime

interface w0<out T> : State<T>
