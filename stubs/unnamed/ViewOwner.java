package unnamed;

/** Stands in for the UI toolkit's owner of a view tree: its view and its handler of changed scopes. */
public final class ViewOwner {
    public final ViewContainer view;
    public final ViewEventHandler observerHandler = new ViewEventHandler(this, 1);

    public ViewOwner(ViewContainer view) {
        this.view = view;
    }
}
