package unnamed;

/** Stands in for the UI toolkit's modifier node: its lifecycle, and the key that traversals match. */
public interface ModifierNode {
    Object getTraverseKey();

    void onAttach();

    void onReset();

    void onDetach();
}
