package androidx.compose.ui.input.nestedscroll;

/** Stand-in for NestedScrollModifierKt (minified name); renamed back by stubs/mapping.txt. */
public final class e {
    public static androidx.compose.ui.p a(androidx.compose.ui.p modifier, a connection, NestedScrollDispatcher dispatcher) { return null; }
}
