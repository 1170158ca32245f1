package androidx.compose.foundation.text.selection;

/** Stand-in for SimpleLayout's measure policy, SimpleLayoutKt$SimpleLayout$1 (minified name ai); renamed back by stubs/mapping.txt. */
public abstract class ai implements androidx.compose.ui.layout.MeasurePolicy {
    public static ai a;
}
