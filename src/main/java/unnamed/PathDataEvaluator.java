/*
 * Animation evaluator that linearly interpolates arrays of path data node by node, writing into
 * one cached array that it reuses and returns on every frame, so each result is overwritten by the
 * next call.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class PathDataEvaluator implements TypeEvaluator {
    public PathData[] paths;

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        PathData[] startPaths = (PathData[]) startValue;
        PathData[] endPaths = (PathData[]) endValue;
        // Incompatible start and end arrays are logged and yield null.
        if (!Utils.canInterpolate(startPaths, endPaths)) {
            DebugLog.report("Can't interpolate between" + " two incompatible pathData");
            return null;
        } else {
            // The cache is replaced by a copy of the start data only when its shape no longer
            // matches.
            if (!Utils.canInterpolate(this.paths, startPaths)) {
                this.paths = Utils.copyNodes(startPaths);
            }

            for (int i = 0; i < startPaths.length; ++i) {
                PathData target = this.paths[i];
                PathData start = startPaths[i];
                PathData end = endPaths[i];

                target.type = start.type;
                for (int j = 0; j < start.values.length; ++j) {
                    // e.g. start 10, end 20 and fraction 0.25 give 12.5.
                    target.values[j] = ((start.values[j]) * (1.0F - fraction) +
                            (end.values[j]) * fraction);
                }
            }

            return this.paths;
        }
    }
}
