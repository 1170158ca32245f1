package androidx.core.view;

/** Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl20 (minified name); renamed back by stubs/mapping.txt. */
public class S extends V {
    public S(ae insets) {
    }
}
