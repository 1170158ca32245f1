package androidx.compose.ui.unit;

/** Stand-in for Density (minified name); renamed back by stubs/mapping.txt. */
public interface b extends Density {
    int R(float dp);
    float at(float px);
}
