/*
 * Exception handler that, on SDK 26 and 27 only, forwards the throwable to the thread's
 * uncaught-exception pre-handler, found by reflection. On other versions it does nothing.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends ExceptionHandlerBase implements ExceptionHandler {
    /**
     * Holds this while the lookup has not yet run, then the found Method or null.
     */
    private volatile Object preHandler;

    public PreHandlerExceptionHandler() {
        super(ExceptionHandler.KEY);
        this.preHandler = this;
    }

    @Override
    public final void handleException(ExecutionContext context, Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        int sdkInt = Build.VERSION.SDK_INT;
        if (26 <= sdkInt && sdkInt < 28) {
            Object cached = this.preHandler;
            Method method;
            if (cached != this) {
                method = (Method) cached;
            } else {
                // Looked up once; the result (or null) is cached in preHandler.
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                } catch (Throwable unused) {
                    method = null;
                }
                // Only a public static method is kept, since it is invoked with a null receiver.
                if (method == null || !Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
                this.preHandler = method;
            }
            // Reflection invocation exceptions propagate to the caller. A missing method, or a
            // returned value that is not an UncaughtExceptionHandler, means nothing is called.
            Object handler = method != null ? method.invoke(null, new Object[0]) : null;
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = handler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) handler : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }
}
