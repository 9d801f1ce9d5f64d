package unnamed;

/** Stands in for the UI toolkit language's one-argument function type. */
public interface Callback {
    Object invoke(Object arg);
}
