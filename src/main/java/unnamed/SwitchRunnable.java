/*
 * Task that runs one of three actions chosen by kind, casting target to the type that action
 * needs.
 */
package unnamed;

import jp.takke.datastats.R;

public final class SwitchRunnable implements Task {
    public final int kind;
    public final Object target;

    public SwitchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void execute() {
        // Kind 0 disposes the container, clears its tag and removes it from the window at once;
        // kind 1 runs the holder's callback; any other kind releases a presenter. A target of the
        // wrong type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ViewContainer container = (ViewContainer) this.target;
                container.dispose();
                container.setTag(R.id.popup_container_tag, null);
                container.windowManager.removeViewImmediate(container);
                break;
            }
            case 1: {
                ((Holder) this.target).callback.execute();
                break;
            }
            default: {
                ((Presenter) this.target).release();
                break;
            }
        }
    }
}
