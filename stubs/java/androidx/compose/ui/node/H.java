package androidx.compose.ui.node;

/** Stand-in for androidx.compose.ui.node.LayoutNode (minified name H); renamed back by stubs/mapping.txt. */
public abstract class H {
    public Object h_2;
    public E E_2;

    public abstract H u();

    /** Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate (minified name H.E here); renamed back by stubs/mapping.txt. */
    public abstract static class E {
        public boolean b_5;
    }
}
