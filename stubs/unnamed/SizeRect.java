package unnamed;

/** Stands in for the UI toolkit's rounded rectangle; topLeftRadius packs the x radius high, the y radius low. */
public final class SizeRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;

    public SizeRect(float left, float top, float right, float bottom, long topLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
    }
}
