package unnamed;

/** Stands in for the unit value as the app's callbacks return it. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
