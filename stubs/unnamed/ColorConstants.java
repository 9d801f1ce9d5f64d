package unnamed;

/** Stands in for the UI toolkit's colour constants. */
public final class ColorConstants {
    public static final long UNSPECIFIED = ColorValues.UNSPECIFIED;

    private ColorConstants() {
    }
}
