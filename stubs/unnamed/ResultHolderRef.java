package unnamed;

/** Stands in for the coroutine library's reference to a result holder, kept across a suspension. */
public final class ResultHolderRef {
}
