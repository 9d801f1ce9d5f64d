package unnamed;

/** Stands in for the UI toolkit's owner-wide observer of the state that blocks read. */
public final class SnapshotObserver {
    public final Observer observer = new Observer();

    /** Stands in for the state observer proper. */
    public static final class Observer {
        /**
         * Runs the block for the scope. The stand-in has no observable state, so no read can
         * change later and onChanged is never called (as in StringResources.runObserved).
         */
        public void observe(ObservedScope scope, Callback onChanged, Supplier block) {
            block.get();
        }
    }
}
