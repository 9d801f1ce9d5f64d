/*
 * Runs on the service's main handler and reposts itself, so a single instance keeps its waiting
 * flag across checks. The pause is shared with other code through service.updatePaused, and only
 * the instance that set waiting later clears the pause. While the screen stays off, it checks
 * again every TextSettings.intervalMs.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import jp.takke.datastats.LayerService;

/**
 * Posted by the gather thread while the screen is off: pauses the overlay's updates and checks
 * again every interval until the screen is on, then resumes them.
 */
public final class InteractiveCheckTask implements Runnable {
    public final LayerService service;
    /** The display mode when the screen went off, for the log. */
    public final int mode;
    /** Set once this check has paused the updates and keeps checking. */
    private boolean waiting;

    /** @param kind which check the poster asks for; the gather thread's are 2 */
    public InteractiveCheckTask(LayerService service, int mode, int kind) {
        this.service = service;
        this.mode = mode;
    }

    @Override
    public void run() {
        final PowerManager powerManager = (PowerManager) service.getSystemService(Context.POWER_SERVICE);
        if (powerManager.isInteractive()) {
            // Only the check that did the pausing resumes updates; a check that never paused
            // leaves the flag alone.
            if (waiting) {
                Log2.LOG.logDebug("LayerService: screen on, resume updates mode[" + mode + "]");
                service.updatePaused = false;
                service.redraw();
            }
            return;
        }
        if (!waiting) {
            // A check posted before the pause took hold leaves the waiting to the first one.
            if (service.updatePaused) {
                return;
            }
            Log2.LOG.logDebug("LayerService: screen off, pause updates mode[" + mode + "]");
            waiting = true;
            // From now on, this instance owns the pause and keeps rechecking at the update
            // interval.
            service.updatePaused = true;
        }
        // Reached only while the screen is off and this instance owns the pause.
        service.handler.postDelayed(this, TextSettings.intervalMs);
    }
}
