package unnamed;

/** Stands in for the UI toolkit's density scope that intrinsic size queries receive. */
public class MeasureContext {
}
