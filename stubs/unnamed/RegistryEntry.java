package unnamed;

/** Stands in for the UI toolkit's entry of a saved-state registry. */
public final class RegistryEntry {
}
