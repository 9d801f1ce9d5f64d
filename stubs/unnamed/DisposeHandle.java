package unnamed;

/** Stands in for the coroutine library's handle that takes a registration back out of its job. */
public interface DisposeHandle {
    void notifyChildren();
}
