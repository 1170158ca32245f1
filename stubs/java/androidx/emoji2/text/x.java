package androidx.emoji2.text;

import android.text.Spannable;

/** Stand-in for androidx.emoji2.text.UnprecomputeTextOnModificationSpannable (minified name); renamed back by stubs/mapping.txt. */
public class x {
    public x(Spannable spannable) {
    }

    public void setSpan(Object what, int start, int end, int flags) {
    }
}
