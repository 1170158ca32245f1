package androidx.compose.ui.text.input;

/** Stand-in for VisualTransformation (minified name); renamed back by stubs/mapping.txt. */
public interface Y extends VisualTransformation {
    a Companion = null;

    /** Stand-in for VisualTransformation.Companion; renamed back by stubs/mapping.txt. */
    abstract class a {
        public abstract Y b();
    }
}
