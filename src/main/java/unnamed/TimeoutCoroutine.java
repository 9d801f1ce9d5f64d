/*
 * Coroutine that acts as a Runnable timeout: running it checks the parent context, then cancels
 * this coroutine with a TimeoutException naming the delay.
 */
package unnamed;

public final class TimeoutCoroutine extends AbstractCoroutine implements Runnable {
    public final long timeoutMillis;

    public TimeoutCoroutine(long timeMillis, ParentScope parentScope) {
        super(parentScope, parentScope.context);
        this.timeoutMillis = timeMillis;
    }

    @Override
    public final String nameString() {
        return super.nameString() + "(timeMillis=" + this.timeoutMillis + ')';
    }

    @Override
    public final void run() {
        TextSettings.checkContext(this.parentContext);
        // Example: 500 gives "Timed out waiting for 500 ms".
        String message = "Timed out waiting for " + this.timeoutMillis + " ms";
        cancelWith(new TimeoutException(message, this));
    }
}
