package unnamed;

public abstract class BorderStrokes {

    public static final SharedCache SHAPE_DEFAULT = new SharedCache(new ValueFactory(21), 0);

    public static final StrokeSpec BORDER_VISIBLE =
            new StrokeSpec(Float.NaN, ColorValues.UNSPECIFIED, true);

    public static final StrokeSpec BORDER_HIDDEN =
            new StrokeSpec(Float.NaN, ColorValues.UNSPECIFIED, false);

    // Bits set in i mark arguments that fall back to their defaults.
    public static StrokeSpec create(boolean visible, float radius, int i) {
        if ((i & 1) != 0) {
            visible = true;
        }
        if ((i & 2) != 0) {
            radius = Float.NaN;
        }
        long star = ColorValues.UNSPECIFIED;
        return (FloatCompare.same(radius, Float.NaN) && LongCompare.same(star, star)) ?
                (visible ? BORDER_VISIBLE : BORDER_HIDDEN) :
                new StrokeSpec(radius, star, visible);
    }
}
