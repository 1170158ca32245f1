package androidx.compose.ui.graphics;

/** Stand-in for GraphicsLayerScope (minified name); renamed back by stubs/mapping.txt. */
public interface S extends GraphicsLayerScope {}
