package androidx.compose.foundation.layout;

/** Stand-in for BoxScopeInstance (minified name); renamed back by stubs/mapping.txt. */
public abstract class w implements v {
    public static w a;
}
