/*
 * Function-reference object for EventHandler2.emit. invoke casts its first argument to the handler
 * and its third to a Continuation, then calls emit with the value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitFunctionReference extends fr1 implements Callback2 {
    /**
     * Shared singleton instance. Arity 3 counts the receiver plus the two parameters listed in the
     * signature string.
     */
    public static final EmitFunctionReference EMIT = new EmitFunctionReference(3, EventHandler2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object handler, Object value, Object continuation) {
        return ((EventHandler2) handler).emit(value, (Continuation) continuation);
    }
}
