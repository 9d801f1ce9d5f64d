package unnamed;

/** Stands in for the UI toolkit's registry of leading entries, made by its factory. */
public final class LeadingRegistry {
    public final LeadingFactory factory;

    public LeadingRegistry(LeadingFactory factory) {
        this.factory = factory;
    }
}
