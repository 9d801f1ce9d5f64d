package unnamed;

/** Stands in for the coroutine library's continuation of a suspending call, resumed with a result. */
public abstract class SuspendFrame implements ContinuationParent {
    public final ContinuationParent completion;

    public SuspendFrame(ContinuationParent completion) {
        this.completion = completion;
    }

    public abstract Object resume(Object result);
}
