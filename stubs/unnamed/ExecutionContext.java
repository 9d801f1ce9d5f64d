package unnamed;

import java.util.concurrent.CancellationException;

/** Stands in for the coroutine library's coroutine context. */
public class ExecutionContext {
    /** The context's job, or null when it has none. */
    public Disposable job;

    /** Fails when the context's job has been cancelled. */
    public void ensureActive() {
        Object state = job == null ? null : job.getState();
        if (state instanceof CancellationException) {
            throw (CancellationException) state;
        }
    }
}
