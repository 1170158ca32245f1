package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.TopAppBarState (minified name); renamed back by
 * stubs/mapping.txt. Its offsets are private state fields, so the code reads them through the real
 * getters and setters.
 */
public final class X4 {
    /** setHeightOffset */
    public native void b(float heightOffset);
    public native float getHeightOffset();
    public native float getHeightOffsetLimit();
    public native float getContentOffset();
    public native void setContentOffset(float contentOffset);
}
