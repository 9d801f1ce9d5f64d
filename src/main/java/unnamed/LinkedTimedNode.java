/*
 * Abstract link in a singly linked chain carrying a mutable time; subclasses define insertAfter
 * and withTime.
 */
package unnamed;

public abstract class LinkedTimedNode
{
    public LinkedTimedNode next;
    public long time;

    public LinkedTimedNode(final long time) {
        super();
        this.time = time;
    }

    public abstract void insertAfter(final LinkedTimedNode node);

    public abstract LinkedTimedNode withTime(final long time);
}
