/*
 * Converts a BlindedMessage to and from the JSON object {"amount", "id", "B_"}. Reading marks each
 * field it finds in a bit mask (1, 2, 4) and hands the mask and values to BlindedMessage's
 * constructor; writing builds the object in json and emits it through a JsonEncoder.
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


/** NUT-00 BlindedMessage {"amount", "id", "B_"}. */
object BlindedMessageSerializer : KSerializer<BlindedMessage> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("dev.ixvedex.app.cashu.BlindedMessage")

    fun d(): SerialDescriptor = descriptor

    override fun deserialize(decoder: Decoder): BlindedMessage {
        val o = decoder.cashuObject("blinded message")
        var seen = 0
        // An absent amount becomes 0 with bit 1 clear, so the mask still tells it apart from a
        // real 0.
        val amount = o.cashuLong("amount")?.also { seen = seen or 1 } ?: 0L
        val id = o.cashuText("id")?.also { seen = seen or 2 }
        val b = o.cashuText("B_")?.also { seen = seen or 4 }
        return BlindedMessage(seen, amount, id, b)
    }

    override fun serialize(encoder: Encoder, value: BlindedMessage) =
        (encoder as JsonEncoder).encodeJsonElement(json(value))

    @JvmStatic
    fun json(value: BlindedMessage): JsonObject = buildJsonObject {
        put("amount", value.amount)
        put("id", value.keysetId)
        put("B_", value.blinded)
    }
}

