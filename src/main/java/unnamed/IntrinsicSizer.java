/*
 * Declares intrinsic size queries: min width and height take only a MeasureContext, while max
 * width and height also take a Listener.
 */
package unnamed;

public interface IntrinsicSizer {
    int minIntrinsicWidth(MeasureContext measureContext);

    int minIntrinsicHeight(MeasureContext measureContext);

    int maxIntrinsicWidth(MeasureContext measureContext, Listener listener);

    int maxIntrinsicHeight(MeasureContext measureContext, Listener listener);
}
