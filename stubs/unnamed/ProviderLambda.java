package unnamed;

/** Stands in for the UI toolkit's lambda that takes a provider ancestor's value for a node. */
public final class ProviderLambda implements Callback {
    public final int kind;
    public final ConsumedInsetsNode node;

    public ProviderLambda(int kind, ConsumedInsetsNode node) {
        this.kind = kind;
        this.node = node;
    }

    /** Takes the nearest provider's value and stops the walk there. */
    @Override
    public Object invoke(Object ancestor) {
        node.consumedValue = ((ConsumedInsetsNode) ancestor).providedValue;
        return Boolean.FALSE;
    }
}
