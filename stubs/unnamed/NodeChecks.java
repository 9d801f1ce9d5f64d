package unnamed;

/** Stands in for the UI toolkit's node invariant checks. */
public final class NodeChecks {
    private NodeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
