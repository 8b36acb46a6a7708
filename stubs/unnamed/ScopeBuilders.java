// Stand-in: kotlinx.coroutines' coroutineScope and the cancellation unwrapping of the bundled HTTP client, under the merged name ScopeBuilders (bundled library code). Other roles may add members.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ScopeBuilders {
    /** coroutineScope { body }, with the caller's continuation. */
    public static Object runScope(Function2 body, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(body, continuation);
    }

    /** runScope for Kotlin callers that pass their continuation explicitly (a Continuation-typed last parameter reads as suspend there). */
    public static Object runScope(Function2 body, Object continuation) {
        return runScope(body, (Continuation) continuation);
    }

    /** scope.isActive. */
    public static boolean isScopeActive(kotlinx.coroutines.CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** Frame.Close's readReason. */
    public static CloseReason readCloseReason(Object frame) {
        return RuntimeInternalsKt.readCloseReason((CloseFrame) frame);
    }

    /** The first cause in the chain that is not a CancellationException (the exception itself when there is none). */
    public static Throwable unwrapCancellation(Throwable exception) {
        Throwable current = exception;
        while (current instanceof CancellationException) {
            if (current == current.getCause()) {
                return exception;
            }
            current = current.getCause();
        }
        return current != null ? current : exception;
    }
}
