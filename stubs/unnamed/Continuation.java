package unnamed;

/** Stands in for the coroutine library's finishing state of a job: unfinished, holding the job's handler list. */
public final class Continuation implements Incomplete {
    public final ChildList handlers = new ChildList();

    @Override
    public boolean isActive() {
        return handlers.closedKinds == 0;
    }

    @Override
    public ChildList getChildList() {
        return handlers;
    }
}
