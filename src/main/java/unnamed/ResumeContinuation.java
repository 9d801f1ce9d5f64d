/*
 * Continuation for RetryExecutor.recoverResumed: it stores each resumed result, sets label's sign
 * bit, and re-enters that function with this continuation and null arguments.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
    public ResultHolderRef holder;
    public Object result;
    public int label;

    public ResumeContinuation(final ContinuationParent parent) {
        super(parent);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RetryExecutor.recoverResumed(null, null, this);
    }
}
