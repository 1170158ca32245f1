package sh.calvin.reorderable;

/** Stand-in for sh.calvin.reorderable.UtilKt (minified name); renamed back by stubs/mapping.txt. */
public final class X {
    /** fromAxis(IntOffset.Companion, Orientation, int) */
    public static native long a(androidx.compose.ui.unit.IntOffset.Companion companion, androidx.compose.foundation.gestures.Orientation orientation, int value);

    /** getAxis-3MmeM6k (Offset) */
    public static native float b(long offset, androidx.compose.foundation.gestures.Orientation orientation);
}
