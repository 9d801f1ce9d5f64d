package unnamed;

/** Stands in for the first half of a content pair, a prototype that the pair only stores. */
public class ContentProto {
}
