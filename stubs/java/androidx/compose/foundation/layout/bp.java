package androidx.compose.foundation.layout;

/** Stand-in for PaddingValuesImpl (minified name); renamed back by stubs/mapping.txt. */
public abstract class bp implements bo {}
