package androidx.activity;

/**
 * Stand-in for androidx.activity.BackEventCompat (minified name); renamed back by
 * stubs/mapping.txt. The code reads its private progress as c, through getC().
 */
public final class b {
    public native float getC();
}
