package unnamed;

/** Stands in for the UI toolkit's horizontal alignment, from -1 (start) to 1 (end). */
public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }
}
