/*
 * Suspension frame that calls its owning TimedTask again when resumed.
 */
package unnamed;

public final class DelayedContinuation
        extends SuspendFrame {
    public final TimedTask owner;
    public long deadline;
    public Object result;
    public int label;

    public DelayedContinuation(TimedTask owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Sets the top bit of label, then passes this frame back to execute so it can read result
        // and label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, 0L, this);
    }
}
