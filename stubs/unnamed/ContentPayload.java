package unnamed;

/** Stands in for the second half of a content pair, a payload that the pair only stores. */
public class ContentPayload {
}
