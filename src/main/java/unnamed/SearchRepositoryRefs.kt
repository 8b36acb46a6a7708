package unnamed

/*
 * NIP-19 references found in message text (NostrContentParser) and looked up by SearchRepository.
 * They are signing-preview values as AppUtilKt.describeKey takes them.
 */

/** A reference in message text. */
abstract class EntityReference : SigningPreview() {
    /** The lookup cache key as Java callers read it (UiUtils.EventCard). */
    fun getKey(): String = key
}

/** npub/nprofile: a pubkey (lower-case hex) and relay hints. */
class ProfileReference(pubkey: String, relays: List<*>) : NostrProfileRef(pubkey, relays)

/** note/nevent: an event id (lower-case hex), relay hints, the author and kind when given. */
class AddressReference(id: String, relays: List<*>, author: String?, kind: Int?) : NostrNoteRef(id, relays, author, kind)

/** naddr: a replaceable event's kind, author (lower-case hex), d-tag and relay hints. */
class EventReference(kind: Int, pubkey: String, identifier: String, relays: List<String>) :
    NostrAddressRef(kind, pubkey, identifier, relays)

/** nsec: never shown. */
object SecretKeyReference : EntityReference()

/** A reference and where it sits in the text. */
class ParsedEntity(@JvmField val start: Int, @JvmField val end: Int, @JvmField val ref: EntityReference)

/** The lookup cache key: the event id, or the NIP-01 address "kind:pubkey:d". */
val EntityReference.key: String
    get() = when (this) {
        is AddressReference -> id
        is EventReference -> "$kind:$pubkey:$identifier"
        is ProfileReference -> pubkey
        else -> toString()
    }

/** A found event as its preview, with the author's name and picture when known. */
class ResolvedReference(@JvmField val preview: EventPreview, @JvmField val displayName: String?, @JvmField val picture: String?) :
    ReferenceLoaded(preview, displayName, picture)

fun clipToLength(maxLength: Int, line: String): String = AppUtilKt.clipToLength(maxLength, line)

fun describeErrorCode(kind: Int?): String = AppUtilKt.describeErrorCode(kind)

fun sanitizeText(text: String): String = AppUtilKt.sanitizeText(text)
