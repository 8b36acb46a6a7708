package unnamed

/*
 * NIP-19 references found in message text (NostrContentParser) and looked up by SearchRepository.
 * They are signing-preview values as AppUtilKt.describeKey takes them.
 */

/** A reference in message text. */
abstract class EntityReference : SigningPreview()

/** npub/nprofile: a pubkey (lower-case hex) and relay hints. */
class ProfileReference(@JvmField val pubkey: String, relays: List<*>) : EntityReference() {
    @Suppress("UNCHECKED_CAST")
    @JvmField val relays: List<String> = relays as List<String>
}

/** note/nevent: an event id (lower-case hex), relay hints, the author and kind when given. */
class AddressReference(
    @JvmField val id: String,
    relays: List<*>,
    @JvmField val author: String?,
    @JvmField val kind: Int?,
) : EntityReference() {
    // The parser hands its empty list (typed as its entity list) when there are no hints.
    @Suppress("UNCHECKED_CAST")
    @JvmField val relays: List<String> = relays as List<String>
}

/** naddr: a replaceable event's kind, author (lower-case hex), d-tag and relay hints. */
class EventReference(
    @JvmField val kind: Int,
    @JvmField val pubkey: String,
    @JvmField val identifier: String,
    @JvmField val relays: List<String>,
) : EntityReference()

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
    ReferenceLookupResult()

fun clipToLength(maxLength: Int, line: String): String = AppUtilKt.clipToLength(maxLength, line)

fun describeErrorCode(kind: Int?): String = AppUtilKt.describeErrorCode(kind)

fun sanitizeText(text: String): String = AppUtilKt.sanitizeText(text)
