package unnamed;

/** Stands in for the UI toolkit's modifier that fills the parent's width. */
public final class FillSizeModifier extends UiModifier {
    public FillSizeModifier() {
        super(-1);
    }
}
