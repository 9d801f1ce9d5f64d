/*
 * Cancellation exception carrying a TimeoutCoroutine in a transient field, so serialization leaves
 * the job out.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutException extends CancellationException {
    public final transient TimeoutCoroutine job;

    public TimeoutException(String message, TimeoutCoroutine job) {
        super(message);
        this.job = job;
    }
}
