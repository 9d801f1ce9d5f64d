package unnamed;

import android.os.Handler;

import java.util.concurrent.CancellationException;

/**
 * Stands in for the coroutine library's job as the settings screen launches one: its block runs
 * on the handler's thread, then again after each period, until the job is cancelled.
 */
public final class CoroutineHolder implements Runnable {
    public final Handler handler;
    public final Runnable block;
    public final long periodMs;
    public boolean cancelled;

    public CoroutineHolder(Handler handler, Runnable block, long periodMs) {
        this.handler = handler;
        this.block = block;
        this.periodMs = periodMs;
        handler.post(this);
    }

    @Override
    public void run() {
        if (!cancelled) {
            block.run();
            handler.postDelayed(this, periodMs);
        }
    }

    public void cancel(CancellationException cause) {
        // The cause is dropped, unlike the library, which keeps it as the job's cancellation
        // reason.
        cancelled = true;
        handler.removeCallbacks(this);
    }
}
