/*
 * Static switches that hold their defaults until loaded: bytes rather than bits, auto-scaled
 * units, and colour bands starting at 10240 and 102400.
 */
package unnamed;

/** How Log2 formats and colours a rate; LayerService loads these from the stored settings. */
public final class TrafficSettings {
    public static boolean showBits;
    public static boolean autoUnits = true;
    public static long lowThreshold = 10 * 1024;
    public static long highThreshold = 100 * 1024;

    private TrafficSettings() {
    }
}
