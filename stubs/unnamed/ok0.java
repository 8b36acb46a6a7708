// Stand-in: a merged class of the minified build; F and h are kotlinx.serialization-json's exception builders (bundled library code). Other roles may add members.
package unnamed;

import kotlinx.serialization.json.internal.JsonExceptionsKt;

public class ok0 {

    /** rememberUpdatedState(action) read as an action (the call screen, ComposeContentLambda 5): an fq1 remembered once that runs the latest action given. */
    public static fq1 i0(fq1 action, qr1 composer) {
        SnapshotState latest = kf3.g0(action, composer);
        return (fq1) standin.compose.Effects.remember(composer, new Object[0], () -> (fq1) () -> ((fq1) latest.getValue()).b());
    }

    /**
     * The 1:1 call screen (ComposeContentLambda 5): the call state, the muted and held flags, and the screen's
     * actions (the answer effect's action, the controller's three, the activity's two), each a button that runs it.
     * The screen's art is not in the tree: texts show their keys.
     */
    public static void e(Object state, boolean muted, boolean held, fq1 answer, fq1 first, fq1 second, fq1 third,
                         fq1 fourth, fq1 fifth, qr1 composer, int changed, int defaults) {
        fq1[] actions = {answer, first, second, third, fourth, fifth};
        standin.compose.Layouts.column(composer, bk3.f, i83.c_2, us4.w, c -> {
            String stateKey = state == null ? "call.none" : "call." + state.getClass().getSimpleName();
            standin.compose.Layouts.text(c, stateKey, bk3.f, 0L, 0L, null, null, 1, null);
            if (muted) {
                standin.compose.Layouts.text(c, "call.muted", bk3.f, 0L, 0L, null, null, 1, null);
            }
            if (held) {
                standin.compose.Layouts.text(c, "call.held", bk3.f, 0L, 0L, null, null, 1, null);
            }
            for (int i = 0; i < actions.length; i++) {
                if (actions[i] != null) {
                    standin.material.Material.button(c, actions[i], bk3.f, true, 0L, standin.compose.KeyLabels.text("call.action" + i));
                }
            }
        });
    }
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

    /** first() as the Kotlin state machines call it (the continuation typed Object, so the call is not a suspend call). */
    public static Object D(kotlinx.coroutines.flow.Flow flow, Object continuation) {
        return D(flow, (kotlin.coroutines.Continuation) continuation);
    }

    /** Flow.distinctUntilChanged() (MediaFetcher 8, MultiStepSuspendLambda 8). */
    public static kotlinx.coroutines.flow.Flow A(kotlinx.coroutines.flow.Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    /** The avatar composable (name, picture, key, size, modifier) under the renamed spelling (ComposeUiHelpers): Avatars.avatar's. */
    public static void a(String name, String picture, String key, float size, ek3 modifier, qr1 composer, int changed, int defaults) {
        Avatars.avatar(name, picture, key, size, modifier, composer, changed, defaults);
    }

    /** The chat content's error line (ContentComposable, which nothing in the tree builds): body not in the tree. */
    public static void c(String message, qr1 composer, int changed) {
        throw new UnsupportedOperationException("ok0.c: body not in the tree");
    }
}
