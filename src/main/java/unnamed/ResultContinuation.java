/*
 * Suspension frame that calls its coroutine again when resumed. It sets the top bit of label first
 * and passes itself along so call can read the stored result.
 */
package unnamed;

public final class ResultContinuation
        extends SuspendFrame {
    public final SuspendCallable coroutine;
    public SuspendCallable delegate;
    public Object result;
    public int label;
    public Object savedValue;

    public ResultContinuation(SuspendCallable coroutine, ContinuationParent parent) {
        super(parent);
        this.coroutine = coroutine;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.call(null, this);
    }
}
