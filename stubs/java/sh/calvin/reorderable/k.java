package sh.calvin.reorderable;

/** Stand-in for sh.calvin.reorderable.LazyCollectionItemInfo (minified name); renamed back by stubs/mapping.txt. */
public interface k {
}
