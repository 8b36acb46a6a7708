/*
 * Reads and writes a NUT-04 mint quote as a JSON object. fromJson reads each field by its JSON key
 * and records in a bit mask which ones were present; MintWalletService passes mint answers
 * straight to it. serialize always writes quote and request, and writes the other fields only when
 * they are non-null.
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


/** NUT-04 mint quote {"quote", "request", "state"?, "expiry"?, "amount"?, "unit"?, "amount_paid"?, "amount_issued"?}. */
object MintQuoteSerializer : KSerializer<MintQuote> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("dev.ixvedex.app.cashu.MintQuote")

    override fun deserialize(decoder: Decoder): MintQuote = fromJson(decoder.cashuObject("mint quote"))

    @JvmStatic
    fun fromJson(o: JsonObject): MintQuote {
        // There is one bit per field in key order: quote 1, request 2, state 4, expiry 8, amount
        // 16, unit 32, amount_paid 64, amount_issued 128. An object with only quote, request and
        // state gives 7.
        var seen = 0
        val quote = o.cashuText("quote")?.also { seen = seen or 1 }
        val request = o.cashuText("request")?.also { seen = seen or 2 }
        val state = o.cashuText("state")?.also { seen = seen or 4 }
        val expiry = o.cashuLong("expiry")?.also { seen = seen or 8 }
        val amount = o.cashuLong("amount")?.also { seen = seen or 16 }
        val unit = o.cashuText("unit")?.also { seen = seen or 32 }
        val paid = o.cashuLong("amount_paid")?.also { seen = seen or 64 }
        val issued = o.cashuLong("amount_issued")?.also { seen = seen or 128 }
        return MintQuote(seen, quote, request, state, expiry, amount, unit, paid, issued)
    }

    /**
     * Because of the cast, this serializer works only with the JSON format; any other encoder
     * throws ClassCastException.
     */
    override fun serialize(encoder: Encoder, value: MintQuote) = (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
        put("quote", value.quote)
        put("request", value.request)
        value.state?.let { put("state", it) }
        value.expiry?.let { put("expiry", it) }
        value.amount?.let { put("amount", it) }
        value.unit?.let { put("unit", it) }
        value.amountPaid?.let { put("amount_paid", it) }
        value.amountIssued?.let { put("amount_issued", it) }
    })
}

/**
 * Hands out the same MintQuoteSerializer object, so both routes share one set of rules.
 */
class MintQuoteCompanion {
    fun serializer(): KSerializer<MintQuote> = MintQuoteSerializer
}

