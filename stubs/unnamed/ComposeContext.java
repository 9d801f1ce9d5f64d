package unnamed;

/** Stands in for the UI toolkit's composer. */
public class ComposeContext {
}
