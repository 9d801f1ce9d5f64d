package unnamed;

/** Stands in for the UI toolkit's layout-direction provider. */
public interface DirectionProvider {
    Direction getLayoutDirection();
}
