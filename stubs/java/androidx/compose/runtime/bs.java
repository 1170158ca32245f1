package androidx.compose.runtime;

/** Stand-in for androidx.compose.runtime.ScopeUpdateScope (minified name bs); renamed back by stubs/mapping.txt. */
public interface bs extends ScopeUpdateScope {
}
