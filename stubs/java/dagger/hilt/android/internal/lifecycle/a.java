package dagger.hilt.android.internal.lifecycle;

import androidx.lifecycle.ViewModelProvider;

/** Stand-in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (minified name); renamed back by stubs/mapping.txt. */
public final class a {
    public static ViewModelProvider.Factory getActivityFactory(androidx.activity.ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return null;
    }
}
