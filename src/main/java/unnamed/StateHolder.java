/*
 * Plain mutable holder of a state, value, request, callback and three flags, with no behaviour of
 * its own.
 */
package unnamed;

public final class StateHolder {
    public State state;

    public Object value;

    public boolean isCanceled;

    public Request request;

    public boolean isRetained;

    public Invokable callback;

    public boolean isPending;
}
