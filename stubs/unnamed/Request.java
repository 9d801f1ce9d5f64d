package unnamed;

/** Stands in for the library request type that a StateHolder keeps. */
public final class Request {
}
