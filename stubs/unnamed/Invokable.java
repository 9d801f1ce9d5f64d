package unnamed;

/** Stands in for the UI toolkit language's two-argument function type (composable lambdas). */
public interface Invokable {
    Object invoke(Object first, Object second);
}
