package unnamed;

/** Stands in for the UI toolkit's factory of leading entries. */
public final class LeadingFactory {
    public static final LeadingFactory INSTANCE = new LeadingFactory();

    private LeadingFactory() {
    }
}
