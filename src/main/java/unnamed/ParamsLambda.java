/*
 * Re-enters ParamsRenderer.Render with the item state, model, colors and shape captured at
 * construction, returning Unit.
 */
package unnamed;

public final class ParamsLambda implements Invokable {
    public final ItemState state;
    public final ItemModel item;
    public final ColorSet colors;
    public final NodeState shape;
    public final int flags;

    public ParamsLambda(ItemState itemState, ItemModel itemModel, ColorSet colorSet, NodeState nodeState, int flags) {
        this.state = itemState;
        this.item = itemModel;
        this.colors = colorSet;
        this.shape = nodeState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composable, Object changedFlags) {
        ComposeContext composer = (ComposeContext) composable;
        ((Integer) changedFlags).intValue();
        // The incoming changed value is unboxed but not used; bit 0 is forced on the stored flags
        // before Flags.updateChangedFlags, so flags 4 becomes 5.
        int changed = Flags.updateChangedFlags(this.flags | 1);
        ParamsRenderer.Render(this.state, this.item, this.colors, this.shape, composer, changed);
        return Unit.INSTANCE;
    }
}
