package unnamed;

/** Stands in for the UI toolkit's empty modifier, which changes nothing. */
public final class ModifierFactory extends UiModifier {
    public static final ModifierFactory INSTANCE = new ModifierFactory();

    private ModifierFactory() {
        super(0);
    }
}
