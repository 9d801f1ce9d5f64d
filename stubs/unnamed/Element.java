package unnamed;

/** Stands in for one value of a four-part tuple. */
public class Element {
}
