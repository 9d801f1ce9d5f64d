package unnamed;

/** Stands in for the coroutine library's retrying suspend function that its continuation re-enters. */
public final class RetryExecutor {
    private RetryExecutor() {
    }

    /** Re-entered by its continuation (sign bit of label set): goes on with the result it was resumed with. */
    public static Object recoverResumed(Object block, Object fallback, ResumeContinuation continuation) {
        continuation.label -= Integer.MIN_VALUE;
        return continuation.result;
    }
}
