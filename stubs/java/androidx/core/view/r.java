package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

/** Stand-in for androidx.core.view.ViewCompat.Api20Impl (minified name); renamed back by stubs/mapping.txt. */
public final class r {
    public static WindowInsets a(View view, WindowInsets insets) {
        return null;
    }

    public static WindowInsets b(View view, WindowInsets insets) {
        return null;
    }
}
