package unnamed;

/** Stands in for the support libraries' helpers that the emoji span and the path evaluator call. */
public final class Utils {
    /** True when both paths exist and match node by node in type and value count. */
    public static boolean canInterpolate(PathData[] first, PathData[] second) {
        if (first == null || second == null || first.length != second.length) {
            return false;
        }
        for (int i = 0; i < first.length; i++) {
            if (first[i].type != second[i].type || first[i].values.length != second[i].values.length) {
                return false;
            }
        }
        return true;
    }

    /** A deep copy: new nodes with their own value arrays. */
    public static PathData[] copyNodes(PathData[] source) {
        PathData[] copy = new PathData[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new PathData(source[i].type, source[i].values.clone());
        }
        return copy;
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
