package androidx.compose.ui.graphics;

/** Stand-in for ReusableGraphicsLayerScope (minified name); renamed back by stubs/mapping.txt. */
public abstract class ap implements S {
    public abstract void e(float scaleX);
    public abstract void f(float scaleY);
}
