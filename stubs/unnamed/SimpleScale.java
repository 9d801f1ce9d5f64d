package unnamed;

/** Stands in for the UI toolkit's fixed horizontal and vertical scale. */
public final class SimpleScale implements Scale {
    public final float scaleX;
    public final float scaleY;

    public SimpleScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
