package androidx.compose.animation.core;

/** Stand-in for RepeatMode (minified name); renamed back by stubs/mapping.txt. */
public enum ah { Restart }
