/*
 * Declares composer calls under short names and adds no behaviour itself.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

/** Stand-in for androidx.compose.runtime.Composer (minified name o); renamed back by stubs/mapping.txt. */
public interface o extends Composer {
    Composer.Companion Companion = Composer.Companion;

    boolean C();

    void Q();

    Object M();

    void W(int key);

    void X(int key);

    o Y(int key);

    bs v();

    CompositionLocalMap n();

    void aa();

    void m(Function0 factory);

    void aj();

    void ag(Object value);

    boolean g(Object value);

    boolean e(int value);

    boolean h(boolean value);

    boolean f(long value);

    boolean i(Object value);

    Object l(CompositionLocal key);

    boolean B();

    void S();

    void u();

    void U(int key, Object dataKey);
}
