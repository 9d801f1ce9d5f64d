package unnamed;

/** Stands in for the UI toolkit's composable content of a node, in its two forms. */
public final class NodeFilter {
    /** The owner shows the content; the changed flags only let a real composer skip work. */
    public static void content(int changed, NodeState state, Supplier producer, ComposeContext composer,
            NodeOwner owner, CoroutineScope scope, UiModifier modifier, boolean enabled) {
        owner.show(false, state, producer, composer, scope, modifier, enabled);
    }

    public static void alternateContent(int changed, NodeState state, Supplier producer, ComposeContext composer,
            NodeOwner owner, CoroutineScope scope, UiModifier modifier, boolean enabled) {
        owner.show(true, state, producer, composer, scope, modifier, enabled);
    }
}
