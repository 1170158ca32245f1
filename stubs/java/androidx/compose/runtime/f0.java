package androidx.compose.runtime;

/**
 * The thread local of the derived-state observers (minified name f0.b), private in the runtime. A
 * class that stays at run time: a() hands on to derivedStateObservers(), which creates the vector
 * when it is missing, so b() has nothing left to store.
 */
public final class f0 {
    public static final f0 b = new f0();

    public Object a() {
        return SnapshotStateKt.derivedStateObservers();
    }

    public void b(Object value) {
    }
}
