package unnamed;

/** Stands in for the UI toolkit language's one-argument function, as the app's actions write it. */
public interface ValueHandler extends Callback {
    Object handle(Object value);

    @Override
    default Object invoke(Object value) {
        return handle(value);
    }
}
