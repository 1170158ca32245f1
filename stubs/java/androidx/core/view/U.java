package androidx.core.view;

/** Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl30 (minified name); renamed back by stubs/mapping.txt. */
public class U extends T {
    public U(ae insets) {
        super(insets);
    }
}
