package unnamed;

/** Stands in for the UI toolkit's node that is told when the state it read has changed. */
public interface ReadObserverNode {
    void onObservedReadsChanged();
}
