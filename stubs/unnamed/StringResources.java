package unnamed;

/** Stands in for the UI toolkit's resource and state-observation helpers. */
public final class StringResources {
    private StringResources() {
    }

    public static String string(int id, ComposeContext composer) {
        return composer.context.getString(id);
    }

    /**
     * Runs the block for the node. The stand-in has no observable state, so no later read can
     * change and the node is never told of one.
     */
    public static void runObserved(ReadObserverNode node, Supplier block) {
        block.get();
    }
}
