package unnamed;

/** Stands in for the coroutine library's continuation of the caller that a scope coroutine runs for. */
public class ParentScope {
    public final ExecutionContext context;

    public ParentScope(ExecutionContext context) {
        this.context = context;
    }
}
