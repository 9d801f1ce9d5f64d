package unnamed;

/** Stands in for the language's closed float range. */
public final class FloatValueRange {
    public final float start;
    public final float end;

    public FloatValueRange(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
