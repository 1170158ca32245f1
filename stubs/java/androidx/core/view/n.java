package androidx.core.view;

import android.view.View;

/**
 * Stand-in for SoftwareKeyboardControllerCompat's API level 30 implementation (not public), as the
 * copied SoftwareKeyboardControllerCompat role of androidx.activity.result.contract.a builds it (the
 * view in b); the library runs its own.
 */
public final class n {
    public View b;

    public n(View view) {
    }
}
