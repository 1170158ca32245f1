package androidx.compose.animation;

/** Stand-in for AnimatedContentScope (minified name); renamed back by stubs/mapping.txt. */
public interface s extends AnimatedContentScope {}
