package unnamed;

/** Stands in for one of the UI toolkit's numbered strategy objects. */
public final class PrimaryPolicy {
    public final int policy;

    public PrimaryPolicy(int policy) {
        this.policy = policy;
    }
}
