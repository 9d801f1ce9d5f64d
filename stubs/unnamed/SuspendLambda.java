package unnamed;

/** Stands in for the coroutine library's base of a suspending lambda. */
public abstract class SuspendLambda {
    public final int arity;
    public final ContinuationParent completion;

    public SuspendLambda(int arity, ContinuationParent completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
