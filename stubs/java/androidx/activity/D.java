package androidx.activity;

/**
 * Stand-in for a minified class where R8 merged the app's function references (a bound
 * `sheetState::dismiss`, `ComposeUtils::backToMain` on a NavController); it stays at run time.
 * invoke() calls the referenced function named by the owner, name and flags the reference carries.
 */
public final class D extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    private final Class<?> ownerClass;
    private final String functionName;
    private final boolean topLevel;

    public D(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
        this.functionName = name;
        this.topLevel = (flags & 1) != 0;
    }

    @Override
    public Object invoke() {
        try {
            if (!topLevel) {
                ownerClass.getMethod(functionName).invoke(getBoundReceiver());
            } else {
                for (java.lang.reflect.Method m : ownerClass.getMethods()) {
                    if (m.getName().equals(functionName) && m.getParameterCount() == 1) {
                        m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : ownerClass.getField("INSTANCE").get(null), getBoundReceiver());
                        break;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
