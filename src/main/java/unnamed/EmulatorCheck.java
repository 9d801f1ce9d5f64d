/*
 * Two static fields with no logic of their own; checked tells whether emulator holds a result yet.
 */
package unnamed;

/** Caches whether the app runs on an emulator; Log2.logDebug fills it on first use. */
public final class EmulatorCheck {
    public static boolean checked;
    public static boolean emulator;

    private EmulatorCheck() {
    }
}
