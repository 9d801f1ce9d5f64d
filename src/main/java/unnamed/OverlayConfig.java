/*
 * Holds one immutable snapshot of the overlay settings plus a few values that only the settings
 * screen uses. load reads each stored setting by its key with a default, while the permission and
 * traffic totals come from the caller, the debug flag comes from DebugConfig, and the preview
 * starts at 0.0KB. copy builds a changed snapshot from an old one using a bit mask, so a caller
 * can change a single value by setting every other bit. The constructor, copy and load all list
 * the 24 values in the same order.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The settings screen's values. Each stored one has its preference key as its name.
 */
public final class OverlayConfig {
    public final boolean startOnBoot;
    public final boolean hideWhenInFullscreen;
    public final boolean logBar;
    public final boolean interpolateMode;
    public final boolean sparklineMode;
    public final boolean showOnlyOnMobile;
    public final boolean mobileOnlyMeter;
    public final boolean showNetworkTypeIcon;
    public final int textSizeSp;
    public final int xPos;
    public final boolean overlayAtBottom;
    public final int overlayOpacity;
    public final int overlayBgColor;
    public final int displayStyle;
    public final int intervalMsec;
    public final int barMaxSpeedKB;
    public final boolean unitTypeBps;
    public final boolean autoUnitScale;
    /**
     * Passed in by the caller; never stored.
     */
    public final boolean canDrawOverlays;
    /**
     * Neither preview value is stored: every load starts the preview at 0.0KB and 0.
     */
    public final String previewLabel;
    public final int previewTenths;
    public final boolean debugEnabled;
    /**
     * LayerService passes 0 for both totals; only MainActivity passes the system counters.
     */
    public final long totalRxBytes;
    public final long totalTxBytes;

    /**
     * Many neighbouring parameters share a type, so swapping two of them still compiles; keep the
     * order identical to copy and load.
     */
    public OverlayConfig(boolean startOnBoot, boolean hideWhenInFullscreen, boolean logBar, boolean interpolateMode, boolean sparklineMode, boolean showOnlyOnMobile, boolean mobileOnlyMeter, boolean showNetworkTypeIcon, int textSizeSp, int xPos, boolean overlayAtBottom, int overlayOpacity, int overlayBgColor, int displayStyle, int intervalMsec, int barMaxSpeedKB, boolean unitTypeBps, boolean autoUnitScale, boolean canDrawOverlays, String previewLabel, int previewTenths, boolean debugEnabled, long totalRxBytes, long totalTxBytes) {
        this.startOnBoot = startOnBoot;
        this.hideWhenInFullscreen = hideWhenInFullscreen;
        this.logBar = logBar;
        this.interpolateMode = interpolateMode;
        this.sparklineMode = sparklineMode;
        this.showOnlyOnMobile = showOnlyOnMobile;
        this.mobileOnlyMeter = mobileOnlyMeter;
        this.showNetworkTypeIcon = showNetworkTypeIcon;
        this.textSizeSp = textSizeSp;
        this.xPos = xPos;
        this.overlayAtBottom = overlayAtBottom;
        this.overlayOpacity = overlayOpacity;
        this.overlayBgColor = overlayBgColor;
        this.displayStyle = displayStyle;
        this.intervalMsec = intervalMsec;
        this.barMaxSpeedKB = barMaxSpeedKB;
        this.unitTypeBps = unitTypeBps;
        this.autoUnitScale = autoUnitScale;
        this.canDrawOverlays = canDrawOverlays;
        this.previewLabel = previewLabel;
        this.previewTenths = previewTenths;
        this.debugEnabled = debugEnabled;
        this.totalRxBytes = totalRxBytes;
        this.totalTxBytes = totalTxBytes;
    }

    /**
     * A copy that takes the given value for each clear bit of mask, and the config's own value for
     * each set bit; bit i stands for the i-th value.
     */
    public static OverlayConfig copy(OverlayConfig config, boolean startOnBoot, boolean hideWhenInFullscreen, boolean logBar, boolean interpolateMode, boolean sparklineMode, boolean showOnlyOnMobile, boolean mobileOnlyMeter, boolean showNetworkTypeIcon, int textSizeSp, int xPos, boolean overlayAtBottom, int overlayOpacity, int overlayBgColor, int displayStyle, int intervalMsec, int barMaxSpeedKB, boolean unitTypeBps, boolean autoUnitScale, boolean canDrawOverlays, String previewLabel, int previewTenths, boolean debugEnabled, long totalRxBytes, long totalTxBytes, int mask) {
        // For example, to change only logBar, pass mask 0xFFFFFB (every bit except 0x4) along with
        // the new logBar. A mask of 0 takes every value from the arguments.
        return new OverlayConfig((mask & 0x1) != 0 ? config.startOnBoot : startOnBoot,
                (mask & 0x2) != 0 ? config.hideWhenInFullscreen : hideWhenInFullscreen,
                (mask & 0x4) != 0 ? config.logBar : logBar,
                (mask & 0x8) != 0 ? config.interpolateMode : interpolateMode,
                (mask & 0x10) != 0 ? config.sparklineMode : sparklineMode,
                (mask & 0x20) != 0 ? config.showOnlyOnMobile : showOnlyOnMobile,
                (mask & 0x40) != 0 ? config.mobileOnlyMeter : mobileOnlyMeter,
                (mask & 0x80) != 0 ? config.showNetworkTypeIcon : showNetworkTypeIcon,
                (mask & 0x100) != 0 ? config.textSizeSp : textSizeSp,
                (mask & 0x200) != 0 ? config.xPos : xPos,
                (mask & 0x400) != 0 ? config.overlayAtBottom : overlayAtBottom,
                (mask & 0x800) != 0 ? config.overlayOpacity : overlayOpacity,
                (mask & 0x1000) != 0 ? config.overlayBgColor : overlayBgColor,
                (mask & 0x2000) != 0 ? config.displayStyle : displayStyle,
                (mask & 0x4000) != 0 ? config.intervalMsec : intervalMsec,
                (mask & 0x8000) != 0 ? config.barMaxSpeedKB : barMaxSpeedKB,
                (mask & 0x10000) != 0 ? config.unitTypeBps : unitTypeBps,
                (mask & 0x20000) != 0 ? config.autoUnitScale : autoUnitScale,
                (mask & 0x40000) != 0 ? config.canDrawOverlays : canDrawOverlays,
                (mask & 0x80000) != 0 ? config.previewLabel : previewLabel,
                (mask & 0x100000) != 0 ? config.previewTenths : previewTenths,
                (mask & 0x200000) != 0 ? config.debugEnabled : debugEnabled,
                (mask & 0x400000) != 0 ? config.totalRxBytes : totalRxBytes,
                (mask & 0x800000) != 0 ? config.totalTxBytes : totalTxBytes);
    }

    /** The stored settings, with their defaults where none is stored yet. */
    public static OverlayConfig load(SharedPreferences prefs, boolean canDrawOverlays, long totalRxBytes, long totalTxBytes) {
        // Defaults when nothing is stored: xPos 100 puts the meter against the right edge, opacity
        // 100 gives an alpha of 1.0, and barMaxSpeedKB 100 makes 102400 bytes per second a full
        // bar.
        return new OverlayConfig(prefs.getBoolean("startOnBoot", false), prefs.getBoolean("hideWhenInFullscreen", false),
                prefs.getBoolean("logBar", false), prefs.getBoolean("interpolateMode", false),
                prefs.getBoolean("sparklineMode", true), prefs.getBoolean("showOnlyOnMobile", false),
                prefs.getBoolean("mobileOnlyMeter", false), prefs.getBoolean("showNetworkTypeIcon", false),
                prefs.getInt("textSizeSp", 12), prefs.getInt("xPos", 100), prefs.getBoolean("overlayAtBottom", false),
                prefs.getInt("overlayOpacity", 100), prefs.getInt("overlayBgColor", 0x66000000),
                prefs.getInt("displayStyle", 0), prefs.getInt("intervalMsec", 1000), prefs.getInt("barMaxSpeedKB", 100),
                prefs.getBoolean("unitTypeBps", false), prefs.getBoolean("autoUnitScale", true),
                canDrawOverlays, "0.0KB", 0, DebugConfig.enabled, totalRxBytes, totalTxBytes);
    }
}
