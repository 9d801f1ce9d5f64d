package unnamed;

/** Stands in for the coroutine library's shared job states. */
public final class JobStates {
    public static final EmptyState EMPTY = new EmptyState();

    private JobStates() {
    }
}
