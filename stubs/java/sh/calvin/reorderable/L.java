package sh.calvin.reorderable;

/** Stand-in for sh.calvin.reorderable.ReorderableLazyCollectionState (minified name); renamed back by stubs/mapping.txt. */
public class L {
    /** isAnyItemDragging */
    public native boolean g();
}
