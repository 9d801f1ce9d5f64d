/*
 * A single process-wide flag, volatile so that a write on one thread is seen by the others.
 */
package unnamed;

/** Whether debug logging is on; it follows the settings screen's debug switch. */
public final class DebugConfig {
    public static volatile boolean enabled;

    private DebugConfig() {
    }
}
