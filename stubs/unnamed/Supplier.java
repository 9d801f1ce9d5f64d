package unnamed;

/** Stands in for the UI toolkit language's no-argument function type. */
public interface Supplier {
    Object get();
}
