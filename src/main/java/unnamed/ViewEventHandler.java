/*
 * Callback for a view owner whose behaviour depends on type: type 0 forwards an accessibility
 * event to the view's parent and returns its boolean answer; any other type may re-observe an
 * affected scope through the view's snapshot observer and returns Unit.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewEventHandler extends AbstractHolder implements Callback {
    public final int type;
    public final ViewOwner owner;

    public ViewEventHandler(ViewOwner owner, int type) {
        super(1);
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        ViewOwner owner  = this.owner;

        switch (this.type) {
            case 0: {
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) object;
                View view = owner.view;
                return view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent);
            }
            default: {
                ObservedScope affectedScope = (ObservedScope) object;
                // Observation is renewed only when the scope's owners contain the scope itself,
                // with the owner's observer handler as callback and a fresh ApplyChanges as the
                // action.
                if (affectedScope.owners.contains(affectedScope)) {
                    SnapshotObserver snapshotObserver = owner.view.getSnapshotObserver();
                    ViewEventHandler callback = owner.observerHandler;
                    ApplyChanges applyObserver = new ApplyChanges(1, affectedScope, owner);
                    snapshotObserver.observer.observe(affectedScope, callback, applyObserver);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
