package unnamed;

/** Stands in for the coroutine library's delayed task: a suspending wait that its continuation re-enters. */
public class TimedTask {
    /** Re-entered by its continuation (sign bit of label set): the wait is over, and the call goes on with the result. */
    public Object execute(long now, long delayMillis, DelayedContinuation continuation) {
        continuation.label -= Integer.MIN_VALUE;
        return continuation.result;
    }
}
