package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.LifecycleOwner (minified name); renamed back by stubs/mapping.txt. */
public interface ac extends LifecycleOwner {
}
