/*
 * Carries a LayerService.redraw from the gather thread to whichever thread runs the posted task,
 * so the overlay is redrawn there and not on the sampling thread.
 */
package unnamed;

import jp.takke.datastats.LayerService;

/** Posted by the gather thread after each sample: the overlay shows the new rates. */
public final class StatsUpdateTask implements Runnable {
    public final LayerService service;

    /** @param kind which update the poster asks for; the gather thread's samples are 1 */
    public StatsUpdateTask(LayerService service, int kind) {
        this.service = service;
    }

    @Override
    public void run() {
        service.redraw();
    }
}
