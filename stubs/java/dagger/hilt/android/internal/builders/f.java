package dagger.hilt.android.internal.builders;

/** Stand-in for dagger.hilt.android.internal.builders.ViewModelComponentBuilder (minified name); renamed back by stubs/mapping.txt. */
public interface f {
    f viewModelLifecycle(dagger.hilt.android.c viewModelLifecycle);

    dagger.hilt.android.components.f build();
}
