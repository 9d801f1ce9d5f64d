package unnamed;

/** Stands in for the coroutine library's node that closes a list: the kinds of node the list refuses after it. */
public final class Cause extends NodeBase {
    public final int kinds;

    public Cause(int kinds) {
        this.kinds = kinds;
    }
}
