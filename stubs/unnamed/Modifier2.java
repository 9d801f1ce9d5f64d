package unnamed;

/** Stands in for the UI toolkit's modifier that a composable is given. */
public final class Modifier2 {
}
