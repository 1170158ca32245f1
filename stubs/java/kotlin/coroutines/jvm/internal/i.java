package kotlin.coroutines.jvm.internal;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (minified name); renamed back by
 * stubs/mapping.txt. The decompiled coroutine classes override invokeSuspend with a plain Object
 * result, as the JVM method is; the Result-typed form is given a body here only so that Kotlin
 * accepts them.
 */
public abstract class i extends SuspendLambda {
    public i(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    protected Object invokeSuspend(kotlin.Result result) {
        return null;
    }

    public abstract Object invokeSuspend(Object result);
}
