package androidx.core.view;

import android.view.View;

/** Stand-in for SoftwareKeyboardControllerCompat's implementation below API level 30 (not public); see n. */
public final class l {
    public l(View view) {
    }
}
