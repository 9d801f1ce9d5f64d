package unnamed;

/** Stands in for the coroutine library's child handle: the node in a job's list that stands for one child job. */
public class Handle extends NodeBase {
    public final Disposable childJob;

    public Handle(Disposable childJob) {
        this.childJob = childJob;
    }
}
