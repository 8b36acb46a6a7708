package unnamed

// NIP-19 entities of CodecUtils.decodeNip19. The tree's AppUtilKt is their (R8-merged) base:
// NostrAddress (naddr), NsecKey (nsec) and Relay (nrelay) already extend it.

typealias Nip19Entity = AppUtilKt
typealias NaddrEntity = NostrAddress
typealias NsecEntity = NsecKey
typealias NrelayEntity = Relay

/** npub: a public key. */
class NpubEntity(@JvmField val pubkey: String) : AppUtilKt()

/** nprofile: a public key and relay hints. */
class NprofileEntity(@JvmField val pubkey: String, @JvmField val relays: List<String>) : AppUtilKt()

/** nevent: an event id, relay hints, and optionally its author and kind. */
class NeventEntity(@JvmField val eventId: String, @JvmField val relays: List<String>, @JvmField val author: String?, @JvmField val kind: Int?) : AppUtilKt()

/** note: an event id. */
class NoteEntity(@JvmField val eventId: String) : AppUtilKt()

/** nembed: an event carried inside the code (gzip JSON). */
class yn3(@JvmField val event: Any?) : AppUtilKt()

/** nrelay (Nip19Parser): the relay URLs of its special entries, in order. */
class RelayListEntity(@JvmField val relays: List<String>) : AppUtilKt()
