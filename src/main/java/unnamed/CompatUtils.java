/*
 * Static wrappers over platform calls for locale lists, locale spans and Quick Settings tiles,
 * plus a helper that shuts down an executor and blocks until it has terminated.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.text.style.LocaleSpan;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import jp.takke.datastats.OverlayTileService;

public abstract class CompatUtils {
    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static Tile getQsTile(OverlayTileService overlayTileService) {
        return overlayTileService.getQsTile();
    }

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    public static void requestListeningState(Context context, ComponentName componentName) {
        TileService.requestListeningState(context, componentName);
    }

    /**
     * Skips the ForkJoinPool common pool when the SDK is above 23, and returns at once for an
     * executor that is already terminated; otherwise it shuts the executor down and waits.
     */
    public static void shutdownAndAwait(ExecutorService executorService) {
        if (Build.VERSION.SDK_INT <= 23 || executorService != ForkJoinPool.commonPool()) {
            boolean terminated = executorService.isTerminated();
            if (!terminated) {
                executorService.shutdown();
                int interruptedFlag = 0;
                // Waits in one-day slices until termination. An interrupt does not end the wait,
                // but the first one escalates to shutdownNow, which later interrupts do not
                // repeat.
                while (!terminated) {
                    try {
                        terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException ex) {
                        if (interruptedFlag == 0) {
                            executorService.shutdownNow();
                            interruptedFlag = 1;
                        }
                    }
                }
                // Restores the interrupt status that catching InterruptedException cleared, so
                // callers further up can still see it.
                if (interruptedFlag != 0) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
