package unnamed;

/** Stands in for the UI toolkit runtime's illegal-state exception. */
public final class IllegalStateExceptionCompat extends IllegalStateException {
}
