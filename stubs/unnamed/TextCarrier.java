package unnamed;

/** Stands in for the UI toolkit's marker of an element that carries text. */
public interface TextCarrier {
}
