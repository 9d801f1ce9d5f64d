package unnamed;

/** Stands in for the coroutine library's continuation: what a suspended call resumes. */
public interface ContinuationParent {
}
