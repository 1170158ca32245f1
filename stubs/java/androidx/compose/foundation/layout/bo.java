package androidx.compose.foundation.layout;

/** Stand-in for PaddingValues (minified name); renamed back by stubs/mapping.txt. */
public interface bo extends PaddingValues {
    float a();
    float c();
}
