package unnamed;

/** Stands in for the UI toolkit's mutable state: one value. */
public final class NodeState {
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
