package dagger.hilt.android.internal.builders;

/** Stand-in for dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder (minified name); renamed back by stubs/mapping.txt. */
public interface b {
    b savedStateHandleHolder(dagger.hilt.android.internal.managers.i holder);

    dagger.hilt.android.components.b build_2();
}
