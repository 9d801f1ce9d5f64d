package unnamed;

/** Stands in for the UI toolkit language's marker of a read-only iterator. */
public interface FastIterator {
}
