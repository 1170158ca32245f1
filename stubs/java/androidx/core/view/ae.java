package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

/** Stand-in for androidx.core.view.WindowInsetsCompat (minified name); renamed back by stubs/mapping.txt. */
public class ae {
    public Impl a;

    public WindowInsets a() {
        return null;
    }

    public static ae b(WindowInsets insets, View view) {
        return null;
    }

    /** Stand-in for WindowInsetsCompat.Impl. */
    public static class Impl {
        public boolean m() {
            return false;
        }

        public androidx.core.graphics.c k() {
            return null;
        }
    }
}
