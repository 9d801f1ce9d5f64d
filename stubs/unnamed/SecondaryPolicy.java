package unnamed;

/** Stands in for another of the UI toolkit's numbered strategy objects. */
public final class SecondaryPolicy {
    public final int policy;

    public SecondaryPolicy(int policy) {
        this.policy = policy;
    }
}
