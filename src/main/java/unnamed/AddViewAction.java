/*
 * Holds a view container together with the factory, bridge, name and listener it needs, and acts
 * as a callback that shows the container in a window.
 */
package unnamed;

public final class AddViewAction extends AbstractHolder implements Callback {
    public final ViewContainer container;
    public final Supplier factory;
    public final Bridge bridge;
    public final String name;
    public final Listener listener;

    public AddViewAction(final ViewContainer container, final Supplier factory, final Bridge bridge, final String name, final Listener listener) {
        super(1);
        this.container = container;
        this.factory = factory;
        this.bridge = bridge;
        this.name = name;
        this.listener = listener;
    }

    @Override
    public final Object invoke(final Object o) {
        final ViewContainer container = this.container;
        container.windowManager.addView(container, container.layoutParams);
        container.bind(this.factory, this.bridge, this.name, this.listener);
        return new SwitchRunnable(0, container);
    }
}
