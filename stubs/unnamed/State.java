package unnamed;

/** Stands in for the library state type that a StateHolder keeps. */
public final class State {
}
