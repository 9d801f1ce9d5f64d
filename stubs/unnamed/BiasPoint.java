package unnamed;

/** Stands in for the UI toolkit's two-axis alignment, each bias from -1 (start) to 1 (end). */
public final class BiasPoint {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasPoint(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
