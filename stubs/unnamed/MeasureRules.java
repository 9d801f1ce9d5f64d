package unnamed;

/** Stands in for the UI toolkit's measure policy of a column: where its children sit. */
public final class MeasureRules {
    public final int gravity;

    public MeasureRules(int gravity) {
        this.gravity = gravity;
    }
}
