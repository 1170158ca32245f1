package dagger.hilt.android.internal.managers;

/** Stand-in for dagger.hilt.android.internal.managers.SavedStateHandleHolder (minified name); renamed back by stubs/mapping.txt. */
public final class i {
    public void clear() {
    }

    public void setExtras(androidx.lifecycle.viewmodel.CreationExtras extras) {
    }

    public boolean isInvalid() {
        return false;
    }
}
