package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The object Saver(save, restore) returns (minified name v). A class that stays at run time: it
 * hands on to the saver SaverKt.Saver makes from the same functions.
 */
public final class v implements Saver {
    private final Saver saver;

    public v(Function2 save, Function1 restore) {
        saver = SaverKt.Saver(save, restore);
    }

    public Object save(SaverScope scope, Object value) {
        return saver.save(scope, value);
    }

    public Object restore(Object value) {
        return saver.restore(value);
    }
}
