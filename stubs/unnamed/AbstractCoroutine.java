package unnamed;

/** Stands in for the coroutine library's base of a coroutine: a job that runs in its parent's context. */
public abstract class AbstractCoroutine extends Disposable {
    public final ExecutionContext parentContext;

    public AbstractCoroutine(ParentScope parentScope, ExecutionContext parentContext) {
        super(new Continuation());
        this.parentContext = parentContext;
    }

    /** The coroutine's name in debug strings; subclasses add to it. */
    public String nameString() {
        // Never adds a coroutine name from the context in front, as the library does.
        return getClass().getSimpleName();
    }

    /** Cancels the coroutine: it completes with cause, which its waiting nodes are given. */
    public final void cancelWith(Throwable cause) {
        complete(cause);
    }
}
