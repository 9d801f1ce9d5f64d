package unnamed;

/** Stands in for the coroutine library's base of a context element, kept under its key. */
public abstract class ExceptionHandlerBase {
    public final Object key;

    public ExceptionHandlerBase(Object key) {
        this.key = key;
    }
}
