package androidx.compose.ui;

/** Stand-in for androidx.compose.ui.Modifier.Node (minified name o); renamed back by stubs/mapping.txt. */
public abstract class o {
    public o f_3;
}
