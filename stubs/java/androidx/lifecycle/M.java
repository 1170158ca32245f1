package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle.SavedStateHandle (minified name); renamed back by
 * stubs/mapping.txt. R8 changed the argument lists of getStateFlow and set, so the code calls them
 * by their real names.
 */
public final class M {
    public native kotlinx.coroutines.flow.StateFlow getStateFlow(String key, Object initialValue);
    public native void set(String key, Object value);
}
