package unnamed;

/** Stands in for the coroutine library's coroutine context. */
public class ExecutionContext {
    /** Fails when the context's job has been cancelled. */
    public void ensureActive() {
    }
}
