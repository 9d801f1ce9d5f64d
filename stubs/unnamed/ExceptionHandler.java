package unnamed;

import java.lang.reflect.InvocationTargetException;

/** Stands in for the coroutine library's exception handler of a coroutine context. */
public interface ExceptionHandler {
    /** The key that an exception handler is kept under in a context. */
    Class<ExceptionHandler> KEY = ExceptionHandler.class;

    void handleException(ExecutionContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;
}
