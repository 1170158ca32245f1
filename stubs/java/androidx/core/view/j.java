package androidx.core.view;

import android.view.View;

/** Stand-in for androidx.core.view.OnApplyWindowInsetsListener (minified name); renamed back by stubs/mapping.txt. */
public interface j {
    ae e(View view, ae insets);
}
