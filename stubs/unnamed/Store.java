package unnamed;

/** Stands in for a data store that a context key names. */
public class Store {
}
