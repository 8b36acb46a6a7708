/*
 * Reads and writes a NUT-07 proof state as a JSON object with the keys Y, state and an optional
 * witness. Decoding goes through fromJson, which also records which keys were present. Encoding
 * works only with a JsonEncoder and leaves witness out when it is null.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put


/** NUT-07 proof state {"Y", "state", "witness"?}. */
object ProofStateSerializer : KSerializer<ProofState> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("dev.ixvedex.app.cashu.ProofState")

    fun descriptor(): SerialDescriptor = descriptor

    override fun deserialize(decoder: Decoder): ProofState = fromJson(decoder.cashuObject("proof state"))

    @JvmStatic
    fun fromJson(o: JsonObject): ProofState {
        // Bit 1 marks Y, bit 2 marks state and bit 4 marks witness; for example, an object with
        // only Y and state gives seen 3.
        var seen = 0
        val y = o.cashuText("Y")?.also { seen = seen or 1 }
        val state = o.cashuText("state")?.also { seen = seen or 2 }
        val witness = o.cashuText("witness")?.also { seen = seen or 4 }
        return ProofState(seen, y, state, witness)
    }

    /**
     * The cast means only JSON formats can encode a proof state; any other encoder fails with
     * ClassCastException.
     */
    override fun serialize(encoder: Encoder, value: ProofState) = (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
        put("Y", value.y)
        put("state", value.state)
        value.witness?.let { put("witness", it) }
    })
}

class ProofStateCompanion {
    fun serializer(): KSerializer<ProofState> = ProofStateSerializer
}

