package androidx.compose.animation.core;

/** Stand-in for SpringSpec (minified name); renamed back by stubs/mapping.txt. */
public abstract class av implements AnimationSpec {}
