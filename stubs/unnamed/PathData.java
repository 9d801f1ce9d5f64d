package unnamed;

/** Stands in for the vector library's path node: a command type (such as 'M' or 'L') and its values. */
public final class PathData {
    public char type;
    public float[] values;

    public PathData(char type, float[] values) {
        this.type = type;
        this.values = values;
    }
}
