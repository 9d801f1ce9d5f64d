package unnamed;

/** Stands in for the UI toolkit's callback told of a changed node. */
public interface Notifier extends Callback {
}
