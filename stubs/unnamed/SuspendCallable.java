package unnamed;

/** Stands in for the coroutine library's suspending call that its continuation re-enters. */
public class SuspendCallable {
    /** Re-entered by its continuation (sign bit of label set): goes on with the result it was resumed with. */
    public Object call(Object argument, ResultContinuation continuation) {
        continuation.label -= Integer.MIN_VALUE;
        return continuation.result;
    }
}
