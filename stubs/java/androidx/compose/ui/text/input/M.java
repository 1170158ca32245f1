package androidx.compose.ui.text.input;

/** Stand-in for TextFieldValue (minified name); renamed back by stubs/mapping.txt. */
public final class M {
    public M(String text, long selection, androidx.compose.ui.text.bj composition, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {}
    public androidx.compose.ui.text.d getA_4() { return null; }
    public long getB_5() { return 0L; }
}
