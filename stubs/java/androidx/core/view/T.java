package androidx.core.view;

/** Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl29 (minified name); renamed back by stubs/mapping.txt. */
public class T extends V {
    public T(ae insets) {
    }
}
