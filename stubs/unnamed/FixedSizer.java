package unnamed;

/** Stands in for the UI toolkit's fixed window insets: the same sizes whatever the query. */
public final class FixedSizer implements IntrinsicSizer {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public FixedSizer(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int minIntrinsicWidth(MeasureContext measureContext) {
        return left;
    }

    @Override
    public int minIntrinsicHeight(MeasureContext measureContext) {
        return top;
    }

    @Override
    public int maxIntrinsicWidth(MeasureContext measureContext, Listener listener) {
        return right;
    }

    @Override
    public int maxIntrinsicHeight(MeasureContext measureContext, Listener listener) {
        return bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FixedSizer)) {
            return false;
        }
        FixedSizer that = (FixedSizer) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
