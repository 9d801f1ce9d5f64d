package unnamed;

import java.util.Arrays;
import java.util.List;

/** Stands in for the UI toolkit's composable-lambda wrapper and the language's listOf. */
public final class ComposeUtil {
    private ComposeUtil() {
    }

    /** The stand-in recomposes whole screens, so a lambda needs no restart wrapper. */
    public static Invokable composableLambda(int key, Invokable lambda, ComposeContext composer) {
        return lambda;
    }

    public static List listOf(Option[] options) {
        return Arrays.asList(options);
    }
}
