package unnamed;

/** Stands in for the emoji library's entry point, which is the configured processor. */
public final class Emoji {
    public static SpanProcessor getInstance() {
        return SpanProcessor.getInstance();
    }
}
