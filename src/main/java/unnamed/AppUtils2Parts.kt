package unnamed

// The app's own types AppUtils2.kt names (its NIP-19 profile decoder, its relay-list merge, its market parser).

/** A NIP-65 relay entry as AppUtils2.mergeDuplicates spells it: key = url, first = read, second = write. */
typealias TypedEntry = RelayEntry

val RelayEntry.key: String get() = url
val RelayEntry.first: Boolean get() = read
val RelayEntry.second: Boolean get() = write

/** A decoded nprofile: the hex public key and the relay hints ("relays", possibly empty). */
class DecodedMessage(@JvmField val pubkey: String, @JvmField val relays: List<*>) : Entity

/** A market note's outcomes, deduplicated by id and capped at 64. */
class Tally(@JvmField val outcomes: List<*>)

/** NIP-19 TLV value decoding: a public key or event id value is its lowercase hex. */
object CharUtils {
    @JvmStatic
    fun decode(bytes: ByteArray, start: Int, end: Int): String = HexUtils.encode(bytes.copyOfRange(start, end))
}

/** The profile card's view of the logged-in account: relays = the relay link states, pubkey = the hex key. */
val LoggedInState.relays: Map<*, *> get() = relayStates
val LoggedInState.pubkey: String get() = pubkeyHex

fun LoggedInState.profile(): Profile2? = profile

/** A relay link's state as the profile card names it. */
typealias RelayStatus = ConnectionState

val ConnectionState.ordinal: Int get() = ordinal()

/** The state of the profile card's long-running action (busy while starting or running). */
sealed class ActionState

object ActionStarting : ActionState()

object ActionRunning : ActionState()

object ActionDone : ActionState()

object ActionUnavailable : ActionState()

class ActionFailed(@JvmField val message: String) : ActionState()
