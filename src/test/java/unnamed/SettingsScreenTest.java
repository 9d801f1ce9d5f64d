/*
 * Drives the settings screen under Robolectric with the real LayerService created and its binder
 * registered, so the activity's bind reaches the same instance the tests inspect. Each test seeds
 * SharedPreferences or leaves them empty, calls open(), then finds rows by their title text. It
 * checks three places a change must reach: the stored preference, what the row shows, and the
 * fields of the bound overlay. ActionCallback is also run directly against the activity, to check
 * that unchanged or out-of-range values replace nothing. setUp resets static state before every
 * test, and tearDown destroys the service that open() made.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jp.takke.datastats.LayerService;
import jp.takke.datastats.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PrefsUtil.getPreferences(app);
    private ServiceController<LayerService> service;
    private MainActivity activity;

    @Before
    public void setUp() {
        ShadowSettings.setCanDrawOverlays(true);
        // DebugConfig.enabled is static and one test switches it on through the screen, so it is
        // reset here to keep every test starting from the same state.
        DebugConfig.enabled = false;
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
    }

    /** Opens the screen as Android would, with the overlay service created and bound. */
    private void open() {
        // The service must exist and its binder must be registered before the activity is built,
        // because setup() runs the activity's start-up, which binds to LayerService; registering
        // later would leave that bind unanswered.
        service = Robolectric.buildService(LayerService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LayerService.class),
                service.get().onBind(new Intent()));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running the queued main-looper work delivers the bind and any posted UI updates before a
        // test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks depth-first, adding a view before its children, so results come in layout order;
     * value() and preview() rely on that order when they pick a view by index.
     */
    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    private static <T extends View> List<T> all(View root, Class<T> type) {
        final List<View> out = new ArrayList<>();
        collect(root, type, out);
        return (List<T>) out;
    }

    /** The row whose title is the given text. */
    private ViewGroup row(String title) {
        // Takes the first TextView in layout order whose text equals the title and returns its
        // parent as the row. Buttons are skipped because Button is a TextView, and a button whose
        // label matches a title must not be mistaken for the row.
        for (TextView text : all(activity.findViewById(android.R.id.content), TextView.class)) {
            if (title.contentEquals(text.getText()) && !(text instanceof Button)) {
                return (ViewGroup) text.getParent();
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** The view drawn right after the row (a slider's column). */
    private View next(String title) {
        // Slider rows keep their label and SeekBar in the sibling right after the titled row, so
        // this returns the parent's next child.
        final ViewGroup row = row(title);
        final ViewGroup parent = (ViewGroup) row.getParent();
        return parent.getChildAt(parent.indexOfChild(row) + 1);
    }

    /** What a row shows as its value: a switch's state, a slider's label or the chosen option. */
    private String value(String title) {
        // A switch is checked first and reads as on or off, with " disabled" added when it cannot
        // be changed; a checked, disabled switch gives "on disabled".
        final List<Switch> switches = all(row(title), Switch.class);
        if (!switches.isEmpty()) {
            return (switches.get(0).isChecked() ? "on" : "off") + (switches.get(0).isEnabled() ? "" : " disabled");
        }
        // With more than two TextViews, the third in layout order is the shown value; buttons
        // count here too, since they are TextViews.
        final List<TextView> texts = all(row(title), TextView.class);
        if (texts.size() > 2) {
            return texts.get(2).getText().toString();
        }
        // Otherwise the value comes from the slider column: its first TextView plus the SeekBar
        // progress, e.g. "40% at 40" for a stored horizontal position of 40.
        final List<TextView> label = all(next(title), TextView.class);
        return label.get(0).getText() + " at " + all(next(title), SeekBar.class).get(0).getProgress();
    }

    /** The preview speed, which its row shows as its summary. */
    private String preview() {
        return all(row("Preview speed"), TextView.class).get(1).getText().toString();
    }

    private void click(String title, String button) {
        // Only buttons inside the titled row are searched, so a label shared with another row is
        // never clicked by mistake.
        for (Button candidate : all(row(title), Button.class)) {
            if (button.contentEquals(candidate.getText())) {
                candidate.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + button);
    }

    @Test
    public void everyRowShowsItsStoredValue() {
        // Every key is stored before open(), so the screen's first drawing is checked against
        // storage alone.
        prefs.edit().putBoolean("startOnBoot", true).putInt("textSizeSp", 16).putInt("xPos", 40)
                .putBoolean("overlayAtBottom", true).putInt("overlayOpacity", 60).putInt("overlayBgColor", 0xCC000000)
                .putInt("displayStyle", 2).putBoolean("unitTypeBps", true).putBoolean("logBar", true)
                .putInt("barMaxSpeedKB", 5120).putBoolean("sparklineMode", false).putBoolean("showNetworkTypeIcon", true)
                .putBoolean("autoUnitScale", false).putBoolean("hideWhenInFullscreen", true).putInt("intervalMsec", 500)
                .putBoolean("interpolateMode", true).putBoolean("mobileOnlyMeter", true).putBoolean("showOnlyOnMobile", true)
                .apply();
        open();
        assertEquals("on", value("Start on boot"));
        assertEquals("16sp", value("Text size"));
        assertEquals("40% at 40", value("Horizontal position"));
        assertEquals("Bottom", value("Position"));
        assertEquals("60% at 40", value("Opacity"));
        assertEquals("Black, 80%", value("Background colour"));
        assertEquals("Upload only", value("Display style"));
        assertEquals("Kbps", value("Units"));
        assertEquals("on", value("Logarithmic bar"));
        assertEquals("5MB/s", value("Bar maximum"));
        assertEquals("off", value("Sparkline"));
        assertEquals("on", value("Network type icon"));
        assertEquals("off", value("Automatic units"));
        assertEquals("on", value("Hide in full screen"));
        assertEquals("500ms", value("Update interval"));
        assertEquals("on disabled", value("Smooth changes"));
        assertEquals("on", value("Count mobile data only"));
        assertEquals("on", value("Only on mobile data"));
        assertEquals("off", value("Debug mode"));
        assertEquals("0.0KB", preview());
    }

    @Test
    public void eachKindOfControlStoresShowsAndReachesTheOverlay() {
        open();
        final LayerService overlay = service.get();
        all(row("Logarithmic bar"), Switch.class).get(0).performClick();
        assertTrue(prefs.getBoolean("logBar", false));
        assertEquals("on", value("Logarithmic bar"));
        assertTrue(overlay.logBar);

        all(next("Horizontal position"), SeekBar.class).get(0).setProgress(30);
        assertEquals(30, prefs.getInt("xPos", 0));
        assertEquals("30% at 30", value("Horizontal position"));
        assertEquals(30, overlay.xPos);

        click("Position", "Bottom");
        assertTrue(prefs.getBoolean("overlayAtBottom", false));
        assertEquals("Bottom", value("Position"));
        assertEquals(80 | 3, overlay.layoutParams.gravity);

        // With no size stored, one press of Larger gives 13, and the new size reaches the
        // preference, the row label and the static TextSettings.
        click("Text size", "Larger");
        assertEquals(13, prefs.getInt("textSizeSp", 0));
        assertEquals("13sp", value("Text size"));
        assertEquals(13, TextSettings.textSizeSp);

        // Progress counts tenths of a KB: 25 shows 2.5KB and puts the overlay in snapshot mode
        // with 2 × 1024 + 5 × 100 = 2548 bytes, so the fraction is counted in hundreds of bytes.
        all(next("Preview speed"), SeekBar.class).get(0).setProgress(25);
        assertEquals("2.5KB", preview());
        assertTrue(overlay.snapshotMode);
        assertEquals(2 * 1024 + 500, overlay.snapshotBytes);

        // Debug on: the job steps the preview speed, which the read-only section shows.
        all(row("Debug mode"), Switch.class).get(0).performClick();
        assertTrue(DebugConfig.enabled);
        // Idling runs the job's first step at once, taking the preview from 2.5 to 3.0KB, which
        // reaches the overlay as 3 × 1024 bytes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3.0KB", preview());
        assertEquals(3 * 1024, overlay.snapshotBytes);
        // One more second of clock runs the next step, another 0.5KB; while the job runs, the
        // preview column has no slider.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("3.5KB", preview());
        assertTrue(all(next("Preview speed"), SeekBar.class).isEmpty());

        // Switching debug off clears the job and the static flag, and brings the slider back.
        all(row("Debug mode"), Switch.class).get(0).performClick();
        assertNull(activity.job);
        assertFalse(DebugConfig.enabled);
        assertEquals(1, all(next("Preview speed"), SeekBar.class).size());
    }

    @Test
    public void actionCallbackSkipsUnchangedValuesAndKeepsTextSizeInRange() {
        open();
        final OverlayConfig before = activity.getConfig();
        // Position starts at the top, so handing false to this callback changes nothing: the
        // config object stays the same and no preference is written.
        new ActionCallback(activity, 1).handle(false);
        assertSame(before, activity.getConfig());
        assertFalse(prefs.contains("overlayAtBottom"));

        // The test treats 24 as the top of the text size range: a step of 1 leaves it at 24, and
        // again nothing is replaced or stored.
        TextSettings.textSizeSp = 24;
        new ActionCallback(activity, 19).handle(1);
        assertEquals(24, TextSettings.textSizeSp);
        assertSame(before, activity.getConfig());
        assertFalse(prefs.contains("textSizeSp"));
    }

    @Test
    public void previewInWholeKBReachesTheOverlayOnlyWhileBound() {
        open();
        new ActionCallback(activity, 10).handle(3);
        assertEquals(3 * 1024, service.get().snapshotBytes);
        // With the sink cleared, the callback still updates the screen and the config: 1 KB shows
        // as 1.0KB and is kept as 10 tenths. Nothing reaches the overlay, which keeps 3072 bytes.
        activity.speedSink = null;
        new ActionCallback(activity, 10).handle(1);
        assertEquals("1.0KB", preview());
        assertEquals(10, activity.getConfig().previewTenths);
        assertEquals(3 * 1024, service.get().snapshotBytes);
    }
}
