package unnamed;

/** Stands in for the UI toolkit's content slot of a composable: it shows the content. */
public interface NodeOwner {
    /** alternate picks the second of the two ways the content is laid out. */
    void show(boolean alternate, NodeState state, Supplier producer, ComposeContext composer,
            CoroutineScope scope, UiModifier modifier, boolean enabled);
}
