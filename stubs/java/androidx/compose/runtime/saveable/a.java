package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The save lambda listSaver builds (minified name a). A class that stays at run time: it hands on to
 * the saver ListSaverKt.listSaver makes from the same function.
 */
public final class a implements Function2 {
    private final Saver saver;

    public a(Function2 save) {
        saver = ListSaverKt.listSaver(save, (Function1) value -> value);
    }

    public Object invoke(Object scope, Object value) {
        return saver.save((SaverScope) scope, value);
    }
}
