/*
 * Adapts a no-argument click to the one-argument text-size callback, so one class serves both
 * buttons; the step it sends is fixed at construction, and invoke returns whatever that callback
 * returns.
 */
package unnamed;

/** The text size's buttons: kind 0 makes the text a step smaller, any other kind a step larger. */
public final class ProxyCallback implements ClickAction {
    public final SettingsActions actions;
    public final int kind;

    public ProxyCallback(SettingsActions actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return actions.onTextSizeSpChange.invoke(kind == 0 ? -1 : 1);
    }
}
