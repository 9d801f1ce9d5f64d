package unnamed;

/** Stands in for the UI toolkit's lambda that shows a changed scope again: it redraws the owner's view. */
public final class ApplyChanges implements Supplier {
    public final int kind;
    public final ObservedScope scope;
    public final ViewOwner owner;

    public ApplyChanges(int kind, ObservedScope scope, ViewOwner owner) {
        this.kind = kind;
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public Object get() {
        owner.view.invalidate();
        return Unit.INSTANCE;
    }
}
