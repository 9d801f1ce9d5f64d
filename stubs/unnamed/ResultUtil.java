package unnamed;

/** Stands in for the language runtime's result helpers: a failed result is the Throwable it carries. */
public final class ResultUtil {
    private ResultUtil() {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof RuntimeException) {
            throw (RuntimeException) result;
        }
        // Errors and checked exceptions are wrapped in IllegalStateException here, unlike the
        // language runtime, which rethrows the carried Throwable itself.
        if (result instanceof Throwable) {
            throw new IllegalStateException((Throwable) result);
        }
    }
}
