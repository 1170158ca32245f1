package androidx.core.graphics;

/** Stand-in for androidx.core.graphics.Insets (minified name); renamed back by stubs/mapping.txt. */
public final class c {
    public int a;
    public int b_5;
    public int c;
    public int d;

    public static c b(int left, int top, int right, int bottom) {
        return null;
    }
}
