/*
 * Hosts the overlay window and feeds it rates. onCreate checks the overlay permission and copies
 * the stored settings into fields through reloadSettings. It then inflates the meter in this
 * service's context, adds it as an untouchable full-width window, starts the gather thread and
 * draws once. MySurfaceView reads displayMode, xPos, overlayBgColor, barMaxSpeedKB and logBar
 * straight from these fields, so reloadSettings must run before the first redraw. redraw turns
 * rxDelta and txDelta over elapsedInterval into bytes per second, and onDestroy stops the thread,
 * drops every pending post and removes the window.
 */
package jp.takke.datastats;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

import unnamed.CompatUtils;
import unnamed.LayerServiceStub;
import unnamed.Log2;
import unnamed.OverlayConfig;
import unnamed.PrefsUtil;
import unnamed.TextSettings;
import unnamed.TrafficGatherThread;
import unnamed.TrafficSettings;

/**
 * The overlay service: shows the overlay window and runs the thread that samples the traffic
 * counters. Fields that the gather thread writes and the main thread reads are volatile.
 */
public class LayerService extends Service {
    /**
     * Bound to the main looper, so anything posted to it from another thread runs on the thread
     * where the views may be touched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read once in onCreate; reloadSettings also hands it to OverlayConfig.load.
     */
    public boolean hasOverlayPermission;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public MyRelativeLayout overlayLayout;
    /** Set when the settings are reloaded, until restart has applied them to the window. */
    public boolean layoutPending;
    public volatile TrafficGatherThread gatherThread;
    public volatile boolean threadActive;
    public volatile boolean updateEnabled;
    /** Set while the screen is off: the gather thread then posts no updates. */
    public volatile boolean updatePaused;
    /** Which counters the last baselines came from: mobile only, or all interfaces. */
    public boolean mobileOnly;
    public volatile long lastRxBytes;
    public volatile long lastTxBytes;
    public volatile long rxDelta;
    public volatile long txDelta;
    public volatile long lastLoopbackRxBytes;
    public volatile long lastLoopbackTxBytes;
    public volatile long lastElapsedRealtime;
    /** The milliseconds that rxDelta and txDelta were counted over. */
    public volatile long elapsedInterval;
    /** While set, the overlay shows snapshotBytes per second instead of the measured rates. */
    public boolean snapshotMode;
    public long snapshotBytes;
    /**
     * Starts true, the same default onCreate uses when the preference is missing; when it is
     * false, redraw hides the whole window with GONE.
     */
    public boolean userWantsVisible = true;
    /** 0 shows download and upload, 1 download only, 2 upload only. */
    public int displayMode;
    /** Horizontal position of the meter, in percent of the free width. */
    public int xPos;
    /**
     * A percentage from 0 to 100; computeAlpha divides it by 100.
     */
    public int overlayOpacity;
    public int overlayBgColor;
    /** The rate in KB/s at which the bar is full. */
    public int barMaxSpeedKB;
    public boolean logBar;

    @Override
    public void onCreate() {
        super.onCreate();
        // Log2 gets this service as its context before the first log call below.
        Log2.contextRef = new WeakReference(this);
        Log2.LOG.logDebug("LayerService.onCreate");
        hasOverlayPermission = Settings.canDrawOverlays(this);
        if (!hasOverlayPermission) {
            Log2.LOG.logWarning("LayerService.onCreate: no overlay permission -> stopSelf");
            // No window is added, so overlayLayout stays null, which both onDestroy and redraw
            // check for.
            stopSelf();
            return;
        }
        // Loaded before the gravity and animation checks below read showAtBottom, enabled and
        // animated.
        TextSettings.load(this);
        userWantsVisible = PrefsUtil.getPreferences(this).getBoolean("userWantsVisible", true);
        reloadSettings();

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // inflated in this service's own context, from which the meter reads its settings
        overlayLayout = (MyRelativeLayout) LayoutInflater.from(this).cloneInContext(this).inflate(R.layout.overlay, null);
        // The full width lets xPos place the meter anywhere across the screen. The not-focusable
        // and not-touchable flags let keys and touches reach the apps below, and the
        // application-overlay type is the one the permission checked above allows.
        layoutParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        // as the binder's restart computes it
        layoutParams.gravity = (TextSettings.showAtBottom ? Gravity.BOTTOM : Gravity.TOP) | Gravity.LEFT;
        // For example, an opacity setting of 60 gives an alpha of 0.6.
        layoutParams.alpha = computeAlpha();
        windowManager.addView(overlayLayout, layoutParams);
        // reloadSettings set the flag, but the window was just created with these settings, so
        // nothing is left pending.
        layoutPending = false;

        // Started only after the window is added, so the updates the thread posts find a view to
        // draw in.
        startMonitor();
        if (TextSettings.enabled && TextSettings.animated) {
            ((MySurfaceView) overlayLayout.findViewById(R.id.overlay_surface)).startAnimation();
        }
        // Draws straight away; with no sample yet, elapsedInterval is 0, so both rates show 0.
        redraw();
        CompatUtils.requestListeningState(this, new ComponentName(this, OverlayTileService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LayerServiceStub(this);
    }

    @Override
    public void onDestroy() {
        Log2.LOG.logDebug("LayerService.onDestroy");
        // The flags are cleared first and then the thread is interrupted. The local copy keeps the
        // null check and the interrupt on the same object even if the volatile field changes in
        // between.
        threadActive = false;
        updateEnabled = false;
        final TrafficGatherThread thread = gatherThread;
        if (thread != null) {
            thread.interrupt();
        }
        gatherThread = null;
        // Drops every pending post on the main handler, such as a rescheduled
        // InteractiveCheckTask, so none of them runs against a removed window.
        handler.removeCallbacksAndMessages(null);
        if (overlayLayout != null) {
            ((MySurfaceView) overlayLayout.findViewById(R.id.overlay_surface)).stopAnimation();
            windowManager.removeView(overlayLayout);
            overlayLayout = null;
        }
        // Asked again after the overlay is gone, so the tile can show the current state.
        CompatUtils.requestListeningState(this, new ComponentName(this, OverlayTileService.class));
        super.onDestroy();
    }

    /** Starts the thread that samples the counters and posts the overlay's updates. */
    public void startMonitor() {
        // Set before start(), so the new thread sees both as true from its first step.
        threadActive = true;
        updateEnabled = true;
        gatherThread = new TrafficGatherThread(this);
        gatherThread.start();
    }

    /** Reads the stored settings that the overlay's drawing and the rate formatting use. */
    public void reloadSettings() {
        // This service does not need the traffic totals, so zeros are passed.
        final OverlayConfig config = OverlayConfig.load(PrefsUtil.getPreferences(this), hasOverlayPermission, 0L, 0L);
        displayMode = config.displayStyle;
        xPos = config.xPos;
        overlayOpacity = config.overlayOpacity;
        overlayBgColor = config.overlayBgColor;
        barMaxSpeedKB = config.barMaxSpeedKB;
        logBar = config.logBar;
        TrafficSettings.showBits = config.unitTypeBps;
        TrafficSettings.autoUnits = config.autoUnitScale;
        // A full bar starts the high colour band and a tenth of it the middle band: 100 KB/s
        // gives the bands below 10 KB/s, below 100 KB/s, and from 100 KB/s on.
        TrafficSettings.highThreshold = barMaxSpeedKB * 1024L;
        TrafficSettings.lowThreshold = TrafficSettings.highThreshold / 10;
        // onCreate clears the flag after it adds the window with these settings.
        layoutPending = true;
    }

    /** The window's alpha from the opacity setting (percent). */
    public float computeAlpha() {
        // Converts the integer percentage to a float: 100 gives 1.0 and 25 gives 0.25.
        return overlayOpacity / 100f;
    }

    /** Has the overlay show the newest rates, or snapshotBytes per second in snapshot mode. */
    public void redraw() {
        if (overlayLayout == null) {
            return;
        }
        // Visibility is refreshed on every redraw, so a change to userWantsVisible takes effect
        // with the next update.
        overlayLayout.setVisibility(userWantsVisible ? View.VISIBLE : View.GONE);
        final MySurfaceView surface = overlayLayout.findViewById(R.id.overlay_surface);
        if (snapshotMode) {
            // Both directions show the same snapshot value, and there is no division by the
            // interval.
            surface.setRates(snapshotBytes, snapshotBytes);
            return;
        }
        // No interval has been measured before the first sample.
        final long elapsed = elapsedInterval;
        // Read into a local once, so the zero check and both divisions see the same value even if
        // the gather thread writes the field in between. For example, rxDelta of 5000 bytes over
        // 500 ms gives 5000 * 1000 / 500 = 10000 bytes per second.
        surface.setRates(elapsed > 0 ? rxDelta * 1000 / elapsed : 0, elapsed > 0 ? txDelta * 1000 / elapsed : 0);
    }
}
