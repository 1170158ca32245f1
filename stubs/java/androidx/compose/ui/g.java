package androidx.compose.ui;

/** Holder of the stand-in g.a; g itself is only the outer name. */
public final class g {
    /** Stand-in for androidx.compose.ui.Alignment.Horizontal (minified name g.a); renamed back by stubs/mapping.txt. */
    public interface a extends Alignment.Horizontal {
    }
}
