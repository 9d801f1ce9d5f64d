package unnamed;

/** Stands in for the UI toolkit's node setters, and the base of its background painters. */
public class ComposerSetters {
}
