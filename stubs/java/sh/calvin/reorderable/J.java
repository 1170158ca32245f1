package sh.calvin.reorderable;

/**
 * Stand-in for sh.calvin.reorderable.ReorderableLazyListKt$toLazyCollectionItemInfo$1 (minified
 * name), the list item info; renamed back by stubs/mapping.txt.
 */
public final class J implements k {
    /** getIndex */
    public native int a();

    /** getOffset-nOcc-ac */
    public native long b();

    /** getSize-YbymL2g */
    public native long c();
}
