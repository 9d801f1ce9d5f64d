/*
 * Log2 is one class whose integer policy picks its behaviour. getWindowBounds branches on policies
 * 2, 3 and 4, and every other value goes to a reflection-based default. equals, hashCode and
 * toString change only for policies 10 and 28. Static helpers format traffic rates and choose band
 * colours from the TrafficSettings thresholds. The logging methods write to logcat and also call
 * writeLog, which appends to a log.txt file only when DebugConfig.enabled is on and contextRef
 * still holds a Context. The static contextRef and the EmulatorCheck flags are shared by all
 * instances.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import jp.takke.datastats.R;

public class Log2
        implements WindowBoundsCalculator, ScaleProvider, SizeProvider, EquivalencePolicy, DensityProvider, NodeFactory, DirectionProvider {
    /**
     * Bias points take values from -1 to 1: the first coordinate is horizontal and the second
     * vertical, paired as the names describe.
     */
    public static final BiasPoint TOP_LEFT = new BiasPoint(-1.0f, -1.0f);
    public static final BiasPoint TOP_CENTER = new BiasPoint(0.0f, -1.0f);
    public static final BiasPoint TOP_RIGHT = new BiasPoint(1.0f, -1.0f);
    public static final BiasPoint CENTER_LEFT = new BiasPoint(-1.0f, 0.0f);
    public static final BiasPoint CENTER = new BiasPoint(0.0f, 0.0f);
    public static final BiasPoint CENTER_RIGHT = new BiasPoint(1.0f, 0.0f);
    public static final BiasPoint BOTTOM_LEFT = new BiasPoint(-1.0f, 1.0f);
    public static final BiasPoint BOTTOM_CENTER = new BiasPoint(0.0f, 1.0f);
    public static final BiasPoint BOTTOM_RIGHT = new BiasPoint(1.0f, 1.0f);
    public static final HorizontalBias START = new HorizontalBias(-1.0f);
    public static final HorizontalBias CenterHorizontally = new HorizontalBias(0.0f);
    public static final HorizontalBias END = new HorizontalBias(1.0f);
    public static final VerticalBias TOP = new VerticalBias(-1.0f);
    public static final VerticalBias CenterVertically = new VerticalBias(0.0f);
    public static final VerticalBias BOTTOM = new VerticalBias(1.0f);
    /**
     * getWindowBounds reads policies 2, 3 and 4 directly. Every other policy, including the
     * numbered ones below, takes its default branch.
     */
    public static final Log2 REAL_SIZE_POLICY = new Log2(2);
    public static final Log2 NAVIGATION_BAR_POLICY = new Log2(3);
    public static final Log2 WINDOW_CONFIG_POLICY = new Log2(4);
    public static final Log2 POLICY_5 = new Log2(5);
    public static final PrimaryPolicy PRIMARY_ONE = new PrimaryPolicy(1);
    public static final SecondaryPolicy SECONDARY_ONE = new SecondaryPolicy(1);
    public static final SecondaryPolicy SECONDARY_TWO = new SecondaryPolicy(2);
    public static final Log2 POLICY_8 = new Log2(8);
    public static final Log2 POLICY_9 = new Log2(9);
    /**
     * Policy 10 makes equals compare by reference and hashCode return -1.
     */
    public static final Log2 IDENTITY_POLICY = new Log2(10);
    public static final Log2 POLICY_11 = new Log2(11);
    public static final Log2 POLICY_12 = new Log2(12);
    public static final Log2 POLICY_13 = new Log2(13);
    public static final Log2 POLICY_15 = new Log2(15);
    public static final Direction DEFAULT_LAYOUT_DIRECTION = Direction.Ltr;
    public static final SimpleScale UNIT_SCALE = new SimpleScale(1.0f, 1.0f);
    public static final Log2 POLICY_16 = new Log2(16);
    public static final Log2 POLICY_17 = new Log2(17);
    public static final FloatRect UNSET_RECT = new FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final Log2 POLICY_19 = new Log2(19);
    public static final Log2 POLICY_20 = new Log2(20);
    public static final Log2 POLICY_21 = new Log2(21);
    public static final Log2 POLICY_22 = new Log2(22);
    public static final Log2 POLICY_23 = new Log2(23);
    public static final Log2 POLICY_24 = new Log2(24);
    public static final Log2 LOG = new Log2(25);
    public static final Log2 POLICY_27 = new Log2(27);
    /**
     * Policy 28 only changes toString. areEquivalent returns false under every policy.
     */
    public static final Log2 NEVER_EQUAL_POLICY = new Log2(28);
    public static final Log2 POLICY_29 = new Log2(29);
    /**
     * writeLog needs this set to a Context to write anything. The reference is weak, so once the
     * Context is collected, file logging quietly stops.
     */
    public static WeakReference contextRef;
    /**
     * Fixed at construction. It selects the branches in getWindowBounds, equals, hashCode and
     * toString.
     */
    public final int policy;

    public Log2(int n) {
        this.policy = n;
    }

    /**
     * Gives one decimal place in K, M or G per second. Negative input returns an empty string.
     * Example with bytes in K and 1536 as input: 1536 is below 1 MiB, so the unit is 1024, whole
     * is 1 and frac is 15360/1024 % 10 = 5, giving "1.5KB/s". In bit mode the value becomes 12288,
     * giving "12.0Kbps".
     */
    public static String formatTraffic(long bytes) {
        long unit;
        String label;
        boolean bitMode = TrafficSettings.showBits;
        if (bytes < 0) {
            return "";
        }
        long value = bitMode ? bytes * 8 : bytes;

        // When autoUnits is off, every value is shown in K, even very large ones.
        if (TrafficSettings.autoUnits && value >= 1024L * 1024 * 1024) {
            unit = 1024L * 1024 * 1024;
            label = "G";
        } else if (TrafficSettings.autoUnits && value >= 1024L * 1024) {
            unit = 1024L * 1024;
            label = "M";
        } else {
            unit = 1024L;
            label = "K";
        }

        long whole = value / unit;
        // The decimal is truncated, not rounded. For example, 1023 gives 10230/1024 = 9, so the
        // result is "0.9K".
        long frac = (value * 10 / unit) % 10;
        // Traffic that is nonzero but under a tenth of a unit shows as 0.1, not 0.0. For example,
        // 10 gives "0.1KB/s". Zero still shows as "0.0".
        if (value > 0 && whole == 0 && frac == 0) {
            frac = 1;
        }
        String suffix = bitMode ? "bps" : "B/s";
        return whole + "." + frac + label + suffix;
    }

    /**
     * Three bands: below lowThreshold, below highThreshold, and everything else. A value equal to
     * a threshold falls into the upper band. The value is compared as passed, so the caller must
     * use the same unit as the thresholds.
     */
    public static int trafficColor(Resources res, long bps) {
        if (bps < TrafficSettings.lowThreshold) {
            return res.getColor(R.color.traffic_bar_low, null);
        } else if (bps < TrafficSettings.highThreshold) {
            return res.getColor(R.color.traffic_bar_middle, null);
        } else {
            return res.getColor(R.color.traffic_bar_high, null);
        }
    }

    /**
     * Uses the same band boundaries as trafficColor, so the bar colour and the text colour change
     * together.
     */
    public static int trafficTextColor(Resources res, long bps) {
        if (bps < TrafficSettings.lowThreshold) {
            return res.getColor(R.color.traffic_text_low, null);
        } else if (bps < TrafficSettings.highThreshold) {
            return res.getColor(R.color.traffic_text_middle, null);
        } else {
            return res.getColor(R.color.traffic_text_high, null);
        }
    }

    @Override
    public Scale getScale() {
        return UNIT_SCALE;
    }

    @Override
    public long getUnspecifiedSize() {
        // Returns the same fixed value for every policy.
        return 9205357640488583168L;
    }

    @Override
    public boolean areEquivalent(Object obj, Object obj2) {
        // Even an object compared with itself is reported as not equivalent.
        return false;
    }

    @Override

    public Rect getWindowBounds(Activity activity) {
        switch (policy) {
            // Bounds start at 0,0 and take the display's real size. If either real dimension reads
            // as 0, the display's rect size is used instead.
            case 2:
                Display display = activity.getWindowManager().getDefaultDisplay();
                Point point = new Point();
                display.getRealSize(point);
                Rect rect = new Rect();

                if (point.x == 0 || point.y == 0) {
                    display.getRectSize(rect);
                } else {
                    rect.right = point.x;
                    rect.bottom = point.y;
                }
                return rect;

            // Starts from the display rect size. Outside multi-window mode, the navigation bar
            // height is added back to the edge where it closes the gap to the real size exactly.
            case 3:
                Rect rect2 = new Rect();
                Display display2 = activity.getWindowManager().getDefaultDisplay();
                display2.getRectSize(rect2);

                if (!activity.isInMultiWindowMode()) {
                    Point realSize = new Point();
                    display2.getRealSize(realSize);

                    Resources res = activity.getResources();
                    // A resource id of 0 means the platform has no such dimension, so the bar
                    // height is treated as 0.
                    int navHeightId = res.getIdentifier("navigation_bar_height", "dimen", "android");
                    int navHeight = (navHeightId > 0) ? res.getDimensionPixelSize(navHeightId) : 0;

                    // Only one edge is extended. Example: bottom 1794 plus a bar of 126 equals a
                    // real height of 1920, so bottom becomes 1920. A bar on any other edge leaves
                    // the rect unchanged.
                    if (rect2.bottom + navHeight == realSize.y) {
                        rect2.bottom += navHeight;
                    } else if (rect2.right + navHeight == realSize.x) {
                        rect2.right += navHeight;
                    }
                }
                return rect2;

            // Reads the window configuration inside Configuration by reflection. In multi-window
            // mode it takes the full bounds, otherwise the app bounds. If any step fails, it falls
            // back to the display rect size.
            case 4:
                Rect windowBounds = new Rect();
                Configuration config = activity.getResources().getConfiguration();
                try {
                    Field windowConfigField = Configuration.class.getDeclaredField("windowConfiguration");
                    windowConfigField.setAccessible(true);
                    Object windowConfig = windowConfigField.get(config);

                    if (activity.isInMultiWindowMode()) {
                        Method getBoundsMethod = windowConfig.getClass().getDeclaredMethod("getBounds");
                        Object bounds = getBoundsMethod.invoke(windowConfig);
                        windowBounds.set((Rect) bounds);
                    } else {
                        Method getAppBoundsMethod = windowConfig.getClass().getDeclaredMethod("getAppBounds");
                        Object appBounds = getAppBoundsMethod.invoke(windowConfig);
                        windowBounds.set((Rect) appBounds);
                    }
                } catch (Exception e) {
                    if (e instanceof NoSuchFieldException ||
                            e instanceof NoSuchMethodException ||
                            e instanceof IllegalAccessException ||
                            e instanceof InvocationTargetException) {
                        Log.w(DebugTags.TAG, e);
                        activity.getWindowManager().getDefaultDisplay().getRectSize(windowBounds);
                    } else {
                        // All checked exceptions these reflective calls can throw are handled
                        // above, so anything that reaches here is unchecked and is rethrown.
                        throw (RuntimeException) e;
                    }
                }

                Display display3 = activity.getWindowManager().getDefaultDisplay();
                Point realSize3 = new Point();
                display3.getRealSize(realSize3);

                // Same navigation bar correction as policy 3, plus a third case: bounds whose left
                // edge equals the bar height had the bar on the left, so left is reset to 0.
                if (!activity.isInMultiWindowMode()) {
                    Resources res3 = activity.getResources();
                    int navHeightId3 = res3.getIdentifier("navigation_bar_height", "dimen", "android");
                    int navHeight3 = (navHeightId3 > 0) ? res3.getDimensionPixelSize(navHeightId3) : 0;

                    if (windowBounds.bottom + navHeight3 == realSize3.y) {
                        windowBounds.bottom += navHeight3;
                    } else if (windowBounds.right + navHeight3 == realSize3.x) {
                        windowBounds.right += navHeight3;
                    } else if (windowBounds.left == navHeight3) {
                        windowBounds.left = 0;
                    }
                }

                // Bounds that already cover the whole real display, or any multi-window bounds,
                // skip the cutout correction.
                if ((windowBounds.width() >= realSize3.x && windowBounds.height() >= realSize3.y) || activity.isInMultiWindowMode()) {
                    return windowBounds;
                }

                // Reads the displayCutout of the display's hidden DisplayInfo by reflection. If
                // that fails, cutout stays null and the bounds are returned as they are.
                DisplayCutout cutout = null;
                try {
                    Class<?> displayInfoClass = Class.forName("android.view.DisplayInfo");
                    Constructor<?> ctor0 = displayInfoClass.getConstructor();
                    ctor0.setAccessible(true);
                    Object displayInfoObj = ctor0.newInstance();
                    Method getDisplayInfoMethod = display3.getClass().getDeclaredMethod("getDisplayInfo", displayInfoObj.getClass());
                    getDisplayInfoMethod.setAccessible(true);
                    getDisplayInfoMethod.invoke(display3, displayInfoObj);
                    Field displayCutoutField = displayInfoObj.getClass().getDeclaredField("displayCutout");
                    displayCutoutField.setAccessible(true);
                    Object cutoutObj = displayCutoutField.get(displayInfoObj);
                    if (cutoutObj instanceof DisplayCutout) {
                        cutout = (DisplayCutout) cutoutObj;
                    }
                } catch (Exception e4) {
                    if (e4 instanceof ClassNotFoundException ||
                            e4 instanceof NoSuchMethodException ||
                            e4 instanceof NoSuchFieldException ||
                            e4 instanceof IllegalAccessException ||
                            e4 instanceof InvocationTargetException ||
                            e4 instanceof InstantiationException) {
                        Log.w(DebugTags.TAG, e4);
                    } else {
                        throw (RuntimeException) e4;
                    }
                }

                // Each edge is widened only when its gap to the screen edge equals that side's
                // safe inset. Example: top 80 with a top safe inset of 80 becomes top 0. Each side
                // is checked on its own.
                if (cutout != null) {
                    if (windowBounds.left == cutout.getSafeInsetLeft()) {
                        windowBounds.left = 0;
                    }
                    if (realSize3.x - windowBounds.right == cutout.getSafeInsetRight()) {
                        windowBounds.right += cutout.getSafeInsetRight();
                    }
                    if (windowBounds.top == cutout.getSafeInsetTop()) {
                        windowBounds.top = 0;
                    }
                    if (realSize3.y - windowBounds.bottom == cutout.getSafeInsetBottom()) {
                        windowBounds.bottom += cutout.getSafeInsetBottom();
                    }
                }
                return windowBounds;

            default:
                // Copies the window configuration bounds into a new Rect. If reflection fails,
                // policy 4 computes the bounds instead, and its own failure path ends at the
                // display rect size.
                Configuration config2 = activity.getResources().getConfiguration();
                Rect bounds2;
                try {
                    Field windowConfigField = Configuration.class.getDeclaredField("windowConfiguration");
                    windowConfigField.setAccessible(true);
                    Object windowConfig = windowConfigField.get(config2);
                    Method getBoundsMethod = windowConfig.getClass().getDeclaredMethod("getBounds");
                    Object rectObj = getBoundsMethod.invoke(windowConfig);
                    bounds2 = new Rect((Rect) rectObj);
                } catch (Exception e) {
                    if (e instanceof NoSuchFieldException ||
                            e instanceof NoSuchMethodException ||
                            e instanceof IllegalAccessException ||
                            e instanceof InvocationTargetException) {
                        Log.w(DebugTags.TAG, e);
                        bounds2 = WINDOW_CONFIG_POLICY.getWindowBounds(activity);
                    } else {
                        throw (RuntimeException) e;
                    }
                }
                return bounds2;
        }
    }

    @Override

    public float getDensity(Context context) {
        // Reads the density from the context's current display metrics.
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Overridden together with hashCode so that equal objects keep equal hash codes under policy
     * 10.
     */
    public boolean equals(Object obj) {
        switch (policy) {
            case 10:
                return this == obj;
            default:
                return super.equals(obj);
        }

    }

    @Override
    public Node createNode(NodeSource source) {
        // Creates a new BasicNode for each call.
        return new BasicNode(source);
    }

    /**
     * Sends the message to logcat when debug is enabled. Otherwise it logs only on a detected
     * emulator, where both the device and the brand start with "generic". The detection runs once
     * and is cached in the static EmulatorCheck flags.
     */
    public void logDebug(String str) {
        if (DebugConfig.enabled) {
            Log.d("DataStats", str);
        } else {
            if (!EmulatorCheck.checked) {
                EmulatorCheck.emulator = false;
                if (StringUtil.startsWith(Build.DEVICE, "generic") && StringUtil.startsWith(Build.BRAND, "generic")) {
                    EmulatorCheck.emulator = true;
                }
                EmulatorCheck.checked = true;
            }
            if (EmulatorCheck.emulator) {
                Log.d("DataStats", str);
            }
        }
        // Always called, but writeLog does nothing unless DebugConfig.enabled is on, so a file
        // entry appears only in debug mode.
        writeLog(str, Log.DEBUG);
    }

    public Direction getLayoutDirection() {
        return DEFAULT_LAYOUT_DIRECTION;
    }

    /**
     * Synchronized on this instance, so calls through the same Log2 write whole lines one at a
     * time. Returns silently when there is no Context or no external files directory.
     */
    public synchronized void writeLog(String str, int level) {
        if (DebugConfig.enabled) {
            try {
                Context context = contextRef != null ? (Context) contextRef.get() : null;
                File dir = context != null ? context.getExternalFilesDir(null) : null;
                if (dir != null) {
                    dir.mkdirs();
                } else {
                    return;
                }

                String filename = dir.getAbsolutePath() + "/log.txt";
                // Opens the file in append mode on every call. Closing the resources flushes and
                // releases both streams, even when a write fails.
                try (FileOutputStream fos = new FileOutputStream(filename, true);
                     BufferedOutputStream bos = new BufferedOutputStream(fos)) {

                    // Format: time \t level \t message \n
                    String timestamp = new SimpleDateFormat("yyyy/MM/dd\tHH:mm:ss.SSS").format(new Date());
                    bos.write(timestamp.getBytes(StandardCharsets.UTF_8));
                    bos.write("\t".getBytes(StandardCharsets.UTF_8));

                    String levelString = "";
                    // Any level other than DEBUG, INFO, WARN or ERROR gets an empty label, but its
                    // tab separator is still written so the columns stay aligned.
                    switch (level) {
                        case Log.DEBUG:
                            levelString = "[DEBUG]";
                            break;
                        case Log.INFO:
                            levelString = "[INFO]";
                            break;
                        case Log.WARN:
                            levelString = "[WARN]";
                            break;
                        case Log.ERROR:
                            levelString = "[ERROR]";
                            break;
                        default:
                            levelString = "";
                    }
                    bos.write(levelString.getBytes(StandardCharsets.UTF_8));
                    bos.write("\t".getBytes(StandardCharsets.UTF_8));

                    bos.write(str.getBytes(StandardCharsets.UTF_8));
                    bos.write("\n".getBytes(StandardCharsets.UTF_8));
                    bos.flush();
                }
            } catch (Exception e) {
                // Any failure, including I/O errors, goes only to logcat and is never thrown to
                // the caller.
                Log.e("DataStats", e.getMessage(), e);
            }
        }
    }

    public int hashCode() {
        switch (policy) {
            case 10:
                // A constant hash keeps policy 10 consistent with its reference-only equals.
                return -1;
            default:
                return super.hashCode();
        }

    }

    /**
     * Logcat gets the message with the throwable, while the file gets the full stack trace text at
     * ERROR level.
     */
    public void logException(Exception exc) {
        Log.e("DataStats", exc.getMessage(), exc);
        String stackTrace = Log.getStackTraceString(exc);
        writeLog(stackTrace, Log.ERROR);
    }

    /**
     * Writes to logcat at info level and sends the same text to the file.
     */
    public void logInfo(String str) {
        Log.i("DataStats", str);
        writeLog(str, Log.INFO);
    }

    /**
     * Writes to logcat at warn level and sends the same text to the file.
     */
    public void logWarning(String str) {
        Log.w("DataStats", str);
        writeLog(str, Log.WARN);
    }

    public String toString() {
        switch (policy) {
            // Gives instances with policy 28 a readable name; every other policy uses the default
            // toString.
            case 28:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }

    }
}
