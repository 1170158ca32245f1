package androidx.core.view;

/** Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl (minified name); renamed back by stubs/mapping.txt. */
public class V {
    public void g(androidx.core.graphics.c insets) {
    }

    public ae b() {
        return null;
    }
}
