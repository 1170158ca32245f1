package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.runtime.Updater (minified name B0); renamed back by stubs/mapping.txt. */
public final class B0 {
    public static void a(Composer composer, Object value, Function2 block) {
    }
}
