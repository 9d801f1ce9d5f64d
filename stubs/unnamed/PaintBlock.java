package unnamed;

/** Stands in for the UI toolkit's lambda that builds a node's outline from its shape for the drawn size. */
public final class PaintBlock implements Supplier {
    public final int kind;
    public final PainterNode node;
    public final DrawingScope scope;

    public PaintBlock(int kind, PainterNode node, DrawingScope scope) {
        this.kind = kind;
        this.node = node;
        this.scope = scope;
    }

    @Override
    public Object get() {
        node.cachedPainter = node.brush.createPainter(scope.drawState.target.size());
        return Unit.INSTANCE;
    }
}
