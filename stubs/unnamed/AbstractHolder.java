package unnamed;

/** Stands in for the UI toolkit language's base of a lambda class, which knows its arity. */
public abstract class AbstractHolder {
    public final int arity;

    public AbstractHolder(int arity) {
        this.arity = arity;
    }
}
