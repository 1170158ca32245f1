package androidx.compose.ui;

/** Stand-in for androidx.compose.ui.Modifier (minified name p); renamed back by stubs/mapping.txt. */
public interface p extends Modifier {
    m Companion = null;
}
