/*
 * Holds the blinded-message outputs of a deserialized restore request.
 */
package unnamed;

import java.util.List;

/** NUT-09 restore request {"outputs": [BlindedMessage]} (RestoreRequestSerializer). */
public final class RestoreRequest {
    public static final ni2[] childSerializers = {
            new LazyValue(() -> standin.serialization.Serializers.of(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(BlindedMessageSerializer.INSTANCE)))
    };

    public final List outputs;

    public RestoreRequest(int seen, List outputs) {
        // Bit 0 of seen marks outputs as decoded. For example, seen 0 throws MissingFieldException
        // naming outputs, and seen 1 keeps the list.
        if ((seen & 1) == 0) {
            throw new kotlinx.serialization.MissingFieldException(List.of("outputs"), "dev.ixvedex.app.cashu.RestoreRequest");
        }
        this.outputs = outputs;
    }
}
