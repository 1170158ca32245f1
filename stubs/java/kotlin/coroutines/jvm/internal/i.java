package kotlin.coroutines.jvm.internal;

/** Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (minified name); renamed back by stubs/mapping.txt. */
public abstract class i extends SuspendLambda {
    public i(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
