// Stand-in: a merged class of the minified build; F and h are kotlinx.serialization-json's exception builders (bundled library code). Other roles may add members.
package unnamed;

import kotlinx.serialization.json.internal.JsonExceptionsKt;

public class ok0 {
    /** The JSON decoding error text: the offset (when known), the message, and the minified input (when given). */
    public static String F(int offset, String message, CharSequence input, Object path, Object hint) {
        String text = offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message;
        if (input != null) {
            text = text + "\nJSON input: " + JsonExceptionsKt.minify(input, offset);
        }
        return text;
    }

    /** kotlinx.coroutines' Flow.transformLatest(transform): transform is a suspend (FlowCollector, value) lambda (ChatViewModel). */
    public static kotlinx.coroutines.flow.Flow<Object> v0(kotlinx.coroutines.flow.Flow<?> flow, Object transform) {
        return kotlinx.coroutines.flow.FlowKt.transformLatest((kotlinx.coroutines.flow.Flow<Object>) flow,
                (kotlin.jvm.functions.Function3) transform);
    }

    /** InvalidKeyKindException(keyDescriptor): the exception a map with a non-primitive key kind throws. */
    public static RuntimeException h(kotlinx.serialization.descriptors.SerialDescriptor keyDescriptor) {
        return JsonExceptionsKt.InvalidKeyKindException(keyDescriptor);
    }

    /** Kotlin's lazy(mode, initializer) (LazyHolder). */
    public static ni2 U(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyValue(mode, initializer);
    }

    /** Flow.first() with the caller's continuation (MediaFetcher 10). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object D(kotlinx.coroutines.flow.Flow flow, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, continuation);
    }
}
