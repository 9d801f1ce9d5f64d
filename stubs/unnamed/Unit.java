package unnamed;

/** Stands in for the UI toolkit language's unit value: the result of a call that returns nothing. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
