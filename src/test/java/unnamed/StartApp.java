/*
 * Starts the app under Robolectric with set traffic counters and prints the settings screen's view
 * tree. It then feeds the running service one sampling interval and prints the texts the meter
 * draws, with their colours. The service is created and its binder registered before the activity,
 * so the activity's bind reaches it. Samples are awaited by polling the service's lastRxBytes with
 * real sleeps rather than by idling the looper.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;

import jp.takke.datastats.LayerService;
import jp.takke.datastats.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTrafficStats;

/**
 * Not a test: the README's start command. It starts the app under Robolectric as Android would
 * (the overlay permission granted) and prints what the settings screen and the overlay show.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        ShadowTrafficStats.setTotalRxBytes(5_000_000);
        ShadowTrafficStats.setTotalTxBytes(1_000_000);
        // Android's part: the service that MainActivity starts and binds to.
        final LayerService service = Robolectric.buildService(LayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LayerService.class),
                service.onBind(new Intent()));
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("MainActivity started " + shadowOf(app).getNextStartedService().getComponent().getShortClassName());
        System.out.println("== Settings screen");
        print(activity.findViewById(android.R.id.content), "");

        // One interval at the default of a second: 1.5 MB received and 100 KB sent.
        waitForSample(service, 5_000_000);
        // The clock moves by one interval before the counters grow, so the difference spans
        // exactly one second.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ShadowTrafficStats.setTotalTxBytes(1_000_000 + 102_400);
        ShadowTrafficStats.setTotalRxBytes(5_000_000 + 1_536_000);
        waitForSample(service, 5_000_000 + 1_536_000);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== Overlay (text and colour)");
        final View meter = service.overlayLayout.findViewById(2131231061);
        // One extra pixel each way keeps the bitmap valid even if the meter is laid out with zero
        // width or height, since a bitmap needs both above zero.
        final Canvas canvas = new Canvas(Bitmap.createBitmap(meter.getWidth() + 1, meter.getHeight() + 1, Bitmap.Config.ARGB_8888));
        meter.draw(canvas);
        // The shadow canvas records each drawText call with its paint, which gives both the text
        // and its colour.
        final ShadowCanvas drawn = Shadow.extract(canvas);
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            System.out.println("  " + drawn.getDrawnTextEvent(i).text + "  #" + Integer.toHexString(drawn.getDrawnTextEvent(i).paint.getColor()));
        }
    }

    /**
     * Polls every 10 ms, for up to 5 s, until the service has recorded the given receive total,
     * and throws IllegalStateException if it never does. The extra 50 ms after a match gives the
     * service time to finish that sample.
     */
    private static void waitForSample(LayerService service, long rxBytes) throws InterruptedException {
        for (int waited = 0; service.lastRxBytes != rxBytes; waited += 10) {
            if (waited == 5000) {
                throw new IllegalStateException("no sample within 5 s");
            }
            Thread.sleep(10);
        }
        Thread.sleep(50);
    }

    /** Each run of views in a group on one line: texts, switch states and slider positions. */
    private static void print(View view, String indent) {
        final ViewGroup group = (ViewGroup) view;
        final StringBuilder line = new StringBuilder();
        // The loop runs one step past the last child with null, so the final run of views is
        // printed too.
        for (int i = 0; i <= group.getChildCount(); i++) {
            final View child = i < group.getChildCount() ? group.getChildAt(i) : null;
            // CompoundButton is tested before TextView because it is a TextView subclass, and
            // would otherwise print its text instead of its state.
            if (child instanceof CompoundButton) {
                line.append(" | [").append(((CompoundButton) child).isChecked() ? "on" : "off").append(']');
            } else if (child instanceof TextView) {
                line.append(" | ").append(((TextView) child).getText());
            } else if (child instanceof SeekBar) {
                line.append(" | <slider ").append(((SeekBar) child).getProgress()).append(" of ").append(((SeekBar) child).getMax()).append('>');
            } else if (child == null || child instanceof ViewGroup) {
                if (line.length() > 0) {
                    System.out.println(indent + line.substring(3));
                    line.setLength(0);
                }
                if (child != null) {
                    print(child, indent + "  ");
                }
            }
        }
    }
}
