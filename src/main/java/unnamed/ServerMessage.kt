package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

/**
 * A message of the group-voice SFU to the app, one JSON object a text frame told apart by "type":
 * ack, answer {sdp}, offer {sdp} (a renegotiation), participants {participants}, subscriptions
 * {ids}, ping, error {message}.
 */
sealed class ServerMessage : SignalMessage {
    companion object {
        /** The message the object encodes, or null for an unknown type or a missing field. */
        @JvmStatic
        fun fromJson(obj: JsonObject): ServerMessage? =
                when (obj.string("type")) {
                    "ack" -> ServerAck
                    "answer" -> obj.string("sdp")?.let(::ServerAnswer)
                    "offer" -> obj.string("sdp")?.let(::ServerOffer)
                    "participants" ->
                            (obj["participants"] as? JsonArray)?.let { list ->
                                ServerParticipants(list.mapNotNull { (it as? JsonObject)?.let(Participant::fromJson) })
                            }
                    "subscriptions" ->
                            (obj["ids"] as? JsonArray)?.let { ids ->
                                ServerSubscriptions(ids.mapNotNull { (it as? JsonPrimitive)?.contentOrNull })
                            }
                    "ping" -> ServerPing
                    "error" -> ServerError(obj.string("message") ?: "")
                    else -> null
                }

        internal fun JsonObject.string(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull
    }
}

object ServerAck : ServerMessage()

class ServerAnswer(@JvmField val sdp: String) : ServerMessage()

class ServerOffer(@JvmField val sdp: String) : ServerMessage()

class ServerParticipants(@JvmField val participants: List<Participant>) : ServerMessage()

class ServerSubscriptions(@JvmField val ids: List<String>) : ServerMessage()

object ServerPing : ServerMessage()

class ServerError(@JvmField val message: String) : ServerMessage()

/** One participant of the call as the SFU lists it: its id (pubkey), its audio track id once it sends, and its mute flag. */
data class Participant(
    @JvmField val participantId: String,
    @JvmField val trackId: String?,
    @JvmField val muted: Boolean,
) {
    companion object {
        @JvmStatic
        fun fromJson(obj: JsonObject): Participant? {
            val id = (obj["participantId"] as? JsonPrimitive)?.contentOrNull ?: return null
            return Participant(
                    id,
                    (obj["trackId"] as? JsonPrimitive)?.contentOrNull,
                    (obj["muted"] as? JsonPrimitive)?.booleanOrNull ?: false,
            )
        }
    }
}

/** The closing of the signalling socket, handed to the call's event channel after the SFU's messages. */
object ChatStatus
