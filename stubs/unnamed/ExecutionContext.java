package unnamed;

import java.util.concurrent.CancellationException;

/** Stands in for the coroutine library's coroutine context. */
public class ExecutionContext {
    /** The context's job, or null when it has none. */
    public Disposable job;

    /** Fails when the context's job is no longer active: cancelled, or completed. */
    public void ensureActive() {
        Object state = job == null ? null : job.getState();
        if (job != null && !(state instanceof Incomplete && ((Incomplete) state).isActive())) {
            throw state instanceof CancellationException ? (CancellationException) state : new CancellationException("Job is not active");
        }
    }
}
