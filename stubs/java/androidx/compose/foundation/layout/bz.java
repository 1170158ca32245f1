package androidx.compose.foundation.layout;

/** Stand-in for RowScopeInstance (minified name); renamed back by stubs/mapping.txt. */
public abstract class bz implements bx {
    public static bz a;
}
