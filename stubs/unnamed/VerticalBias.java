package unnamed;

/** Stands in for the UI toolkit's vertical alignment, from -1 (top) to 1 (bottom). */
public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }
}
