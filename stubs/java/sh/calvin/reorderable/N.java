package sh.calvin.reorderable;

/** Stand-in for sh.calvin.reorderable.Scroller$Direction (minified name); renamed back by stubs/mapping.txt. */
public enum N {
    FORWARD, BACKWARD
}
