/*
 * Abstract node that stores an owner and, on notifyOwner, passes itself to that owner's invoke;
 * with no owner set, notification does nothing.
 */
package unnamed;

public abstract class ChainedNode {
    public Notifier owner;

    public Callback getOwner() {
        return this.owner;
    }

    public abstract void apply(Update update);

    public final void notifyOwner() {
        Callback callback = this.getOwner();
        if (callback != null) {
            callback.invoke(this);
        }

    }

    public void setOwner(Notifier owner) {
        this.owner = owner;
    }
}
