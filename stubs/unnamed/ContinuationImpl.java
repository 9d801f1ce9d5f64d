package unnamed;

/** Stands in for the coroutine library's base of a suspend function's continuation. */
public abstract class ContinuationImpl {
    public final ContinuationParent completion;

    public ContinuationImpl(ContinuationParent completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
