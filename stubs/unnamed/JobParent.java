package unnamed;

/** Stands in for the coroutine library's job type, under which a node's parent job is handed out. */
public interface JobParent {
}
