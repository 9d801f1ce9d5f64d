package unnamed;

/** Stands in for the options a context key carries; the key compares and hashes it as an object. */
public class Options {
}
