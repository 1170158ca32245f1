package kotlin.coroutines.jvm.internal;

/** Stand-in for kotlin.coroutines.jvm.internal.RestrictedSuspendLambda (minified name); renamed back by stubs/mapping.txt. */
public abstract class h extends RestrictedSuspendLambda {
    public h(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
