/*
 * Runs the real LayerService under Robolectric with shadowed traffic counters and a shadowed
 * clock. Each test sets the counters, starts the service, and moves the clock with nextSample so
 * the gather thread takes a sample. It then idles the main looper and reads the text the overlay's
 * view draws. Preferences go to the file the service reads, and tearDown destroys the controller
 * so the thread and the window go away.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.SystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jp.takke.datastats.LayerService;
import jp.takke.datastats.MySurfaceView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class OverlayServiceTest {
    private static final int BAR_LOW = 0xFF43A047, BAR_MIDDLE = 0xFFFFB300, BAR_HIGH = 0xFFE53935;
    private static final int TEXT_LOW = 0xFFB9F6CA, TEXT_HIGH = 0xFFFF8A80;
    private ServiceController<LayerService> controller;
    private LayerService service;

    @Before
    public void setUp() {
        ShadowSettings.setCanDrawOverlays(true);
        // A 200 ms interval keeps the gather thread's waits short; screenOffPausesTheUpdates
        // relies on it when it idles the looper for 200 ms.
        prefs().edit().putInt("intervalMsec", 200).apply();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
    }

    /**
     * Uses the same file name as PrefsUtil.getPreferences, so whatever is written here is what the
     * service loads.
     */
    private static SharedPreferences prefs() {
        final Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    private void start() {
        controller = Robolectric.buildService(LayerService.class).create();
        service = controller.get();
    }

    /** Moves the clock on two seconds and waits for the gather thread's sample at that time. */
    private void nextSample() throws InterruptedException {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        final long now = SystemClock.elapsedRealtime();
        // Polls every millisecond, for about three seconds at most, until the thread records a
        // sample taken at the new clock time; if none arrives, the assert fails the test instead
        // of letting it read a stale sample.
        for (int i = 0; i < 3000 && service.lastElapsedRealtime != now; i++) {
            Thread.sleep(1);
        }
        assertEquals(now, service.lastElapsedRealtime);
        // lets the thread post its update
        Thread.sleep(10);
    }

    /** Runs the posted updates and returns the overlay's drawn text, each with its colour. */
    private List<String> drawn() {
        // Idling the main looper runs the updates the gather thread posted, so the view holds the
        // latest text before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        final Canvas canvas = new Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888));
        // Draws only the view with that id onto a 400 by 100 bitmap. ShadowCanvas keeps every
        // drawText call, which is read back as the text plus its paint colour in hex.
        service.overlayLayout.findViewById(2131231061).draw(canvas);
        final ShadowCanvas shadow = Shadow.extract(canvas);
        final List<String> texts = new ArrayList<>();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            final ShadowCanvas.TextHistoryEvent event = shadow.getDrawnTextEvent(i);
            texts.add(event.text + " " + Integer.toHexString(event.paint.getColor()));
        }
        return texts;
    }

    @Test
    public void overlayShowsTheRatesBetweenTwoSamples() throws Exception {
        ShadowTrafficStats.setTotalRxBytes(1000);
        ShadowTrafficStats.setTotalTxBytes(1000);
        start();
        final ShadowWindowManagerImpl windows = Shadow.extract(service.windowManager);
        assertEquals(List.of(service.overlayLayout), windows.getViews());
        nextSample();
        ShadowTrafficStats.setTotalRxBytes(1000 + 1024000);
        ShadowTrafficStats.setTotalTxBytes(1000 + 10000);
        // The first sample only sets the baselines. The second sees 1024000 received and 10000
        // sent bytes over two seconds: 512000 bytes/s is shown as 500.0KB/s in the high colour,
        // and 5000 bytes/s as 4.8KB/s in the low one.
        nextSample();
        assertEquals(List.of("\u25bc500.0KB/s " + Integer.toHexString(TEXT_HIGH),
                "\u25b24.8KB/s " + Integer.toHexString(TEXT_LOW)), drawn());
    }

    @Test
    public void binderMovesDrawsAndStops() throws Exception {
        start();
        prefs().edit().putBoolean("overlayAtBottom", true).putInt("overlayOpacity", 50).apply();
        final IBinder binder = service.onBind(new Intent());
        final IStateService stub = (IStateService) binder.queryLocalInterface("jp.takke.datastats.ILayerService");
        // restart applies the stored changes, so an opacity of 50 becomes an alpha of 0.5f.
        stub.restart();
        assertEquals(80 | 3, service.layoutParams.gravity);
        assertEquals(0.5f, service.layoutParams.alpha, 0f);

        // 3072 bytes/s is shown as 3.0KB/s, below the first band, so it takes the low text colour.
        stub.startSnapshot(3072);
        assertEquals("\u25bc3.0KB/s " + Integer.toHexString(TEXT_LOW), drawn().get(0));
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken("jp.takke.datastats.ILayerService");
        data.writeLong(204800);
        data.setDataPosition(0);
        // A raw transact carrying a long goes through the stub's own dispatch; 204800 bytes/s is
        // shown as 200.0KB/s in the high colour.
        assertTrue(binder.transact(4, data, Parcel.obtain(), 0));
        assertEquals("\u25bc200.0KB/s " + Integer.toHexString(TEXT_HIGH), drawn().get(0));

        // The thread is captured before stopping, so after destroy the test can check that it ends
        // within two seconds and that the overlay window is gone.
        final Thread thread = service.gatherThread;
        stub.stop();
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        controller = null;
        thread.join(2000);
        assertFalse(thread.isAlive());
        assertEquals(0, ((ShadowWindowManagerImpl) Shadow.extract(service.windowManager)).getViews().size());
    }

    @Test
    public void gatherThreadKeepsItsBaselines() throws Exception {
        ShadowTrafficStats.setTotalRxBytes(5000);
        ShadowTrafficStats.setTotalTxBytes(5000);
        start();
        nextSample();
        // a counter that goes down gives no traffic, and becomes the new baseline
        ShadowTrafficStats.setTotalRxBytes(3000);
        ShadowTrafficStats.setTotalTxBytes(6000);
        nextSample();
        // Rx went from 5000 to 3000 and tx from 5000 to 6000, so rxDelta is 0, txDelta is 1000,
        // and 3000 becomes the rx baseline.
        assertEquals(0, service.rxDelta);
        assertEquals(1000, service.txDelta);
        assertEquals(3000, service.lastRxBytes);

        // switching to the mobile counters drops the old baselines instead of taking a delta
        ShadowTrafficStats.setMobileRxBytes(100000);
        ShadowTrafficStats.setMobileTxBytes(100000);
        prefs().edit().putBoolean("mobileOnlyMeter", true).apply();
        // TextSettings.load is what lets the running thread see mobileOnlyMeter; its next sample
        // takes 100000 as the baseline and reports no traffic.
        TextSettings.load(service);
        nextSample();
        assertEquals(0, service.txDelta);
        assertEquals(100000, service.lastRxBytes);

        // unsupported counters give no traffic but keep the clock
        ShadowTrafficStats.setMobileTxBytes(100500);
        nextSample();
        assertEquals(500, service.txDelta);
        ShadowTrafficStats.setMobileRxBytes(-1);
        nextSample();
        assertEquals(0, service.txDelta);
        // The rx baseline stays at 100000 instead of taking -1, and elapsedInterval still counts
        // the full 2000 ms.
        assertEquals(100000, service.lastRxBytes);
        assertEquals(2000, service.elapsedInterval);
    }

    @Test
    public void trafficTextFollowsUnitsAndBands() {
        // without the overlay permission the service only stops itself: no window, no thread
        ShadowSettings.setCanDrawOverlays(false);
        prefs().edit().putInt("barMaxSpeedKB", 100).putBoolean("unitTypeBps", true).apply();
        start();
        assertNull(service.overlayLayout);
        // reloadSettings turns on bits from unitTypeBps, so 1024 bytes is 8192 bits, shown as
        // 8.0Kbps; the lines after this set the statics directly.
        service.reloadSettings();
        assertEquals("8.0Kbps", Log2.formatTraffic(1024));
        TrafficSettings.showBits = false;
        assertEquals("1.5KB/s", Log2.formatTraffic(1536));
        assertEquals("1.5MB/s", Log2.formatTraffic(1536 * 1024));
        assertEquals("2.0GB/s", Log2.formatTraffic(2L << 30));
        // Small rates keep the KB unit: 50 bytes shows as 0.1KB/s and 0 as 0.0KB/s.
        assertEquals("0.1KB/s", Log2.formatTraffic(50));
        assertEquals("0.0KB/s", Log2.formatTraffic(0));
        TrafficSettings.autoUnits = false;
        assertEquals("1024.0KB/s", Log2.formatTraffic(1 << 20));

        final Resources res = service.getResources();
        // One byte below 10240 is still low, and each threshold itself already takes the higher
        // colour.
        assertEquals(BAR_LOW, Log2.trafficColor(res, 10239));
        assertEquals(BAR_MIDDLE, Log2.trafficColor(res, 10240));
        assertEquals(BAR_HIGH, Log2.trafficColor(res, 102400));
    }

    @Test
    public void screenOffPausesTheUpdates() throws Exception {
        ShadowTrafficStats.setTotalRxBytes(1000);
        ShadowTrafficStats.setTotalTxBytes(1000);
        start();
        final PowerManager powerManager = (PowerManager) service.getSystemService(Context.POWER_SERVICE);
        shadowOf(powerManager).setIsInteractive(false);
        nextSample();
        drawn();
        // With the screen not interactive, the sample and the redraw leave updatePaused set.
        assertTrue(service.updatePaused);
        ShadowTrafficStats.setTotalRxBytes(1000 + 2048);
        nextSample();
        assertEquals("\u25bc0.0KB/s", drawn().get(0).split(" ")[0]);

        shadowOf(powerManager).setIsInteractive(true);
        // Once the screen is on, one 200 ms interval on the looper resumes updates, and 2048 bytes
        // over the two-second sample show as 1.0KB/s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(service.updatePaused);
        assertEquals("\u25bc1.0KB/s", drawn().get(0).split(" ")[0]);
    }
}
