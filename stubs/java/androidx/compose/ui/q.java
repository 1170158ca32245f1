package androidx.compose.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * ComposedModifierKt (minified name q). A class that stays at run time and hands on to it, as its
 * callers pass both stand-in and real modifiers.
 */
public final class q {
    /** composed(modifier, inspectorInfo, factory). */
    public static p a(Modifier modifier, Function1 inspectorInfo, Function3 factory) {
        return (p) ComposedModifierKt.composed(modifier, inspectorInfo, factory);
    }

    /** materializeModifier. */
    public static p c(Composer composer, Modifier modifier) {
        return (p) ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
