package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.p;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for R8's ClickableKt helpers (unused arguments dropped). It stays at run time and hands
 * on through {@link Lib}, whose members stubs/mapping.txt maps.
 */
public final class J {
    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, onClick). */
    public static p b(Modifier modifier, androidx.compose.foundation.interaction.p interactionSource, Indication indication, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return Lib.clickable((p) modifier, interactionSource, indication, enabled, onClickLabel, null, onClick, mask, null);
    }
    /** Modifier.clickable(enabled, onClickLabel, onClick). */
    public static p c(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return Lib.clickable((p) modifier, enabled, onClickLabel, null, onClick, mask, null);
    }
    /** Modifier.combinedClickable(enabled, onLongClick, onClick). */
    public static p f(Modifier modifier, boolean enabled, Function0 onLongClick, Function0 onClick, int mask) {
        return Lib.combinedClickable((p) modifier, enabled, null, null, null, onLongClick, null, onClick, mask, null);
    }

    /** The library functions (mapped by name in stubs/mapping.txt, removed by the remap). */
    static final class Lib {
        static p clickable(p m, androidx.compose.foundation.interaction.p source, Indication indication, boolean enabled, String label, Role role, Function0 onClick, int mask, Object marker) { return null; }
        static p clickable(p m, boolean enabled, String label, Role role, Function0 onClick, int mask, Object marker) { return null; }
        static p combinedClickable(p m, boolean enabled, String label, Role role, String longClickLabel, Function0 onLongClick, Function0 onDoubleClick, Function0 onClick, int mask, Object marker) { return null; }
    }
}
