package unnamed

import kotlinx.serialization.KSerializer

/** A NIP-46 bunker response (id, result, error); BunkerResponseSerializer reads and writes it. */
open class PlainResponse(@JvmField val id: String?, @JvmField val result: String?, @JvmField val error: String?) : Keyed, FastJson {
    override fun writeJson(writer: sg2): Boolean {
        writer.b.append(JsonProvider.json.encodeToString(serializer(), this))
        return true
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun serializer(): KSerializer<PlainResponse> = BunkerResponseSerializer.INSTANCE as KSerializer<PlainResponse>
    }
}

/** A response whose result the serializer normalized ("ack", "pong", an event's or a map's JSON). */
class ResolvedResponse(id: String?, result: String?, error: String?) : PlainResponse(id, result, error)
