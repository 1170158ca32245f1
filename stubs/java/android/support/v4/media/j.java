package android.support.v4.media;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/**
 * A class R8 merged from code it outlined out of Compose call sites (minified name j). It stays at
 * run time: each member does what the outlined code did.
 */
public final class j {
    /** The write step of Updater.set(compositeKeyHash, SetCompositeKeyHash) in a Layout. */
    public static void y(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }

    /** Three group ends in a row: true ends a node, false a group. */
    public static void B(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    private static void end(Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /** The remember step of rememberCoroutineScope. */
    public static androidx.compose.runtime.I i(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller wrapper = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(wrapper);
        return (androidx.compose.runtime.I) (Object) wrapper;
    }

    /** The remember step of remember { MutableInteractionSource() }. */
    public static Object h(Composer composer) {
        Object source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** A label followed by a number. */
    public static String k(int value, String label) {
        return label + value;
    }
}
