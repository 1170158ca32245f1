package androidx.compose.foundation.layout;

/** Stand-in for ColumnScopeInstance (minified name); renamed back by stubs/mapping.txt. */
public abstract class G implements F {
    public static G a;
}
