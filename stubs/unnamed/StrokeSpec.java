package unnamed;

/** Stands in for the UI toolkit's border stroke: its width (NaN for the default), colour and visibility. */
public final class StrokeSpec {
    public final float radius;
    public final long color;
    public final boolean visible;

    public StrokeSpec(float radius, long color, boolean visible) {
        this.radius = radius;
        this.color = color;
        this.visible = visible;
    }
}
