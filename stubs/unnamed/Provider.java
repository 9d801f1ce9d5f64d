package unnamed;

/** Stands in for the UI toolkit's lookahead provider. */
public interface Provider {
    boolean isActive();
}
