package androidx.compose.runtime;

/** Stand-in for androidx.compose.runtime.ComposerImpl (minified name p); renamed back by stubs/mapping.txt. */
public abstract class p implements o {
}
