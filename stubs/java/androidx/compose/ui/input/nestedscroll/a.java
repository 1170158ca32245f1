package androidx.compose.ui.input.nestedscroll;

/** Stand-in for NestedScrollConnection (minified name); renamed back by stubs/mapping.txt. */
public interface a extends NestedScrollConnection {
    long Q(long consumed, long available, int source);
}
