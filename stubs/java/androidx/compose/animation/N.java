package androidx.compose.animation;

/** Stand-in for AnimatedVisibilityScope (minified name); renamed back by stubs/mapping.txt. */
public interface N extends AnimatedVisibilityScope {}
