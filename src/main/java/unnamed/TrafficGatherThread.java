/*
 * Background thread that samples device traffic counters once per configured interval and stores
 * per-interval received and sent byte deltas, plus the measured elapsed time, on the service. It
 * runs until the service clears its thread reference or active flag, or the thread is interrupted.
 * Each sample reads total or mobile-only counters as the settings say, and afterwards an update
 * task is posted to the service's handler when updates are enabled and not paused.
 */
package unnamed;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.Reader;

import jp.takke.datastats.LayerService;

public final class TrafficGatherThread extends Thread {
    public final LayerService service;

    public TrafficGatherThread(LayerService service) {
        super();
        this.service = service;
    }

    @Override
    public final void run() {
        Log2 logger = Log2.LOG;
        logger.logDebug("LayerService$GatherThread: start");
        PowerManager powerManager = (PowerManager) this.service.getSystemService(Context.POWER_SERVICE);

        // Both conditions are re-read each pass, so the service stops the loop by clearing either;
        // the stop takes effect after the current sleep unless the thread is interrupted.
        while (this.service.gatherThread != null && this.service.threadActive) {
            try {
                // The interval is read every pass, so a settings change applies from the next
                // sleep.
                Thread.sleep(TextSettings.intervalMs);
            } catch (InterruptedException e) {
                logger.logDebug("LayerService$GatherThread: interrupted");
                break;
            }

            LayerService service = this.service;
            boolean mobileOnly = TextSettings.mobileOnly;
            // Switching between mobile and total counters zeroes the stored totals and deltas,
            // since values from the two counters cannot be subtracted from each other.
            if (mobileOnly != service.mobileOnly) {
                service.mobileOnly = mobileOnly;
                service.lastRxBytes = 0L;
                service.lastTxBytes = 0L;
                service.rxDelta = 0L;
                service.txDelta = 0L;
            }

            long rxBytes;
            if (mobileOnly) {
                rxBytes = TrafficStats.getMobileRxBytes();
            } else {
                rxBytes = TrafficStats.getTotalRxBytes();
            }

            long txBytes;
            if (mobileOnly) {
                txBytes = TrafficStats.getMobileTxBytes();
            } else {
                txBytes = TrafficStats.getTotalTxBytes();
            }

            // TrafficStats returns -1 when a counter is unsupported.
            if (rxBytes != -1L && txBytes != -1L) {
                long lastRx = service.lastRxBytes;
                // A stored total of 0 means no earlier sample, so the delta keeps its current
                // value; otherwise the increase is used, clamped at 0, e.g. 1000 then 1500 gives
                // 500.
                if (lastRx > 0L) {
                    service.rxDelta = Math.max(0L, rxBytes - lastRx);
                }

                long lastTx = service.lastTxBytes;
                if (lastTx > 0L) {
                    service.txDelta = Math.max(0L, txBytes - lastTx);
                }

                // subtract the loopback interface's traffic from the totals
                if (Build.VERSION.SDK_INT <= 25 && !mobileOnly) {
                    // Done only on API level 25 and below and for total counters; an unreadable or
                    // empty file counts as 0.
                    long loopbackRx;
                    try {
                        Reader reader = new FileReader("/sys/class/net/lo/statistics/rx_bytes");
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        String line = bufferedReader.readLine();
                        bufferedReader.close();
                        reader.close();
                        if (line != null) {
                            loopbackRx = Long.parseLong(line);
                        } else {
                            loopbackRx = 0L;
                        }
                    } catch (Throwable ignored) {
                        loopbackRx = 0L;
                    }

                    long loopbackTx;
                    try {
                        Reader reader = new FileReader("/sys/class/net/lo/statistics/tx_bytes");
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        String line = bufferedReader.readLine();
                        bufferedReader.close();
                        reader.close();
                        if (line != null) {
                            loopbackTx = Long.parseLong(line);
                        } else {
                            loopbackTx = 0L;
                        }
                    } catch (Throwable ignored) {
                        loopbackTx = 0L;
                    }

                    // The loopback increase since the last sample is taken off the delta, e.g. a
                    // delta of 500 with loopback going from 200 to 260 leaves 440.
                    long loopbackRxDiff = loopbackRx - service.lastLoopbackRxBytes;
                    long loopbackTxDiff = loopbackTx - service.lastLoopbackTxBytes;
                    service.rxDelta = Math.max(0L, service.rxDelta - loopbackRxDiff);
                    service.txDelta = Math.max(0L, service.txDelta - loopbackTxDiff);
                    service.lastLoopbackRxBytes = loopbackRx;
                    service.lastLoopbackTxBytes = loopbackTx;
                }

                long now = SystemClock.elapsedRealtime();
                service.elapsedInterval = now - service.lastElapsedRealtime;
                // A zero or negative elapsed time is replaced by the configured interval.
                if (service.elapsedInterval <= 0L) {
                    service.elapsedInterval = TextSettings.intervalMs;
                }

                service.lastElapsedRealtime = now;
                service.lastRxBytes = rxBytes;
                service.lastTxBytes = txBytes;
            } else {
                // With counters unavailable the deltas are zeroed and only the timing advances;
                // the stored totals are kept.
                service.rxDelta = 0L;
                service.txDelta = 0L;
                long now = SystemClock.elapsedRealtime();
                service.elapsedInterval = now - service.lastElapsedRealtime;
                if (service.elapsedInterval <= 0L) {
                    service.elapsedInterval = TextSettings.intervalMs;
                }

                service.lastElapsedRealtime = now;
            }

            if (this.service.updateEnabled && !this.service.updatePaused) {
                LayerService target = this.service;
                target.handler.post(new StatsUpdateTask(target, 1));
                // When the screen is not interactive, a second task is posted carrying the current
                // display mode.
                if (!powerManager.isInteractive()) {
                    logger.logDebug("LayerService$GatherThread: not interactive");
                    LayerService current = this.service;
                    int mode = current.displayMode;
                    current.handler.post(new InteractiveCheckTask(current, mode, 2));
                }
            }
        }

        logger.logDebug("LayerService$GatherThread: done");
    }
}
