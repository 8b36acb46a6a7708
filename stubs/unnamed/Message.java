// Stand-in: the merged name Message; its role here is Kotlin's ContinuationInterceptor.Key (bundled library code): INTERCEPTOR_KEY
// finds the context's interceptor (a polymorphic key over ContinuationInterceptor.Key, so every served dispatcher answers it).
// Other roles of the name (Compose alignments COLUMN_ALIGNMENT / ROW_ALIGNMENT, protobuf's GeneratedMessageLite) add their members.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.ContinuationInterceptor;

public final class Message extends AbstractCoroutineContextKey<ContinuationInterceptor, ContinuationInterceptor> {
    public static final Message INTERCEPTOR_KEY = new Message();
    /** Compose's Alignment.Start (a Column's horizontal alignment; ccu: CryptoCborUtils.CallScreen). */
    public static final HorizontalAlign COLUMN_ALIGNMENT = us4.w;
    /** Compose's Alignment.CenterVertically (a Row's vertical alignment; ccu: CryptoCborUtils.CallScreen). */
    public static final VerticalAlign ROW_ALIGNMENT = us4.u;

    /**
     * protobuf's GeneratedMessageLite role (MessageBuilder): the mutable flag and the memoized isInitialized (-1 = not
     * yet known). dynamicMethod's bodies are the generated message classes', none of which is in the tree.
     */
    public boolean mutable;
    public byte memoizedIsInitialized = -1;

    public boolean isMutable() {
        return mutable;
    }

    public void markImmutable() {
        mutable = false;
    }

    /** dynamicMethod(NEW_MUTABLE_INSTANCE): R8 numbers the unboxed MethodToInvoke from 1, so NEW_MUTABLE_INSTANCE is 4. */
    public Message newMutableInstance() {
        return (Message) dynamicMethod(4);
    }

    public Object dynamicMethod(int method) {
        throw new UnsupportedOperationException("Message.dynamicMethod: the generated message classes are not in the tree");
    }

    /** Whether every required field is set, as the message's schema says; memoized when asked. */
    public static boolean isInitialized(Message message, boolean shouldMemoize) {
        if (message.memoizedIsInitialized != -1) {
            return message.memoizedIsInitialized == 1;
        }
        boolean initialized = Schemas.INSTANCE.schemaFor(message.getClass()).f(message);
        if (shouldMemoize) {
            message.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        }
        return initialized;
    }

    private Message() {
        super(ContinuationInterceptor.Key, element -> element instanceof ContinuationInterceptor ? (ContinuationInterceptor) element : null);
    }
}
