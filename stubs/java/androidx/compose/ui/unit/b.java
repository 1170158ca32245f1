package androidx.compose.ui.unit;

/** Stand-in for Density (minified name); renamed back by stubs/mapping.txt. */
public interface b {
    int R(float dp);
    float at(float px);
}
