package unnamed;

/** Stands in for the coroutine library's state of an active job with no nodes. */
public final class EmptyState {
}
