/*
 * Builds border stroke specs and shares two preset instances. Callers can pass a bit mask to make
 * chosen arguments fall back to their defaults.
 */
package unnamed;

public abstract class BorderStrokes {

    public static final SharedCache SHAPE_DEFAULT = new SharedCache(new ValueFactory(21), 0);

    public static final StrokeSpec BORDER_VISIBLE =
            new StrokeSpec(Float.NaN, ColorValues.UNSPECIFIED, true);

    public static final StrokeSpec BORDER_HIDDEN =
            new StrokeSpec(Float.NaN, ColorValues.UNSPECIFIED, false);

    // Bits set in defaults mark arguments that fall back to their defaults.
    public static StrokeSpec create(boolean visible, float radius, int defaults) {
        // Example: defaults = 3 sets visible to true and radius to NaN, whatever was passed.
        if ((defaults & 1) != 0) {
            visible = true;
        }
        if ((defaults & 2) != 0) {
            radius = Float.NaN;
        }
        long color = ColorValues.UNSPECIFIED;
        // When FloatCompare.same matches the radius to NaN, one of the two shared presets is
        // returned. Otherwise a new spec is allocated.
        return (FloatCompare.same(radius, Float.NaN) && LongCompare.same(color, color)) ?
                (visible ? BORDER_VISIBLE : BORDER_HIDDEN) :
                new StrokeSpec(radius, color, visible);
    }
}
