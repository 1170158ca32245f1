package androidx.compose.foundation.layout;

/** Stand-in for the factory lambda of Modifier.navigationBarsPadding() (minified name); renamed back by stubs/mapping.txt. */
public final class cs implements kotlin.jvm.functions.Function3 {
    public Object invoke(Object modifier, Object composer, Object changed) { return null; }
}
