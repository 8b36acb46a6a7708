package unnamed

import java.net.URLDecoder
import java.net.URLEncoder

// A classic group's join link and what ActionReducer makes of scanned or typed text: a key opens a direct chat, a
// group link becomes a join request sent to the group's admin (who adds the sender), anything else is refused. Kind 0
// (a member typed into a list) reads the same parse: a key is added, a link or the account's own key is refused.

/**
 * A classic group's join link: "ixvedex:join?id=<group>&name=<name>&admin=<pubkey>&relay=<url>..." (values URL-encoded;
 * several admins or relays repeat their parameter).
 */
object GroupLinks {
    const val PREFIX = "ixvedex:join?"

    @JvmStatic
    fun joinLink(info: JoinInfo): String {
        val parts = listOf("id" to info.groupId, "name" to (info.name ?: "")) +
            info.admins.map { "admin" to it.toString() } + info.relays.map { "relay" to it.toString() }
        return PREFIX + parts.joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value, "UTF-8") }
    }

    /** The link's group, name, admins and relays; null when the text is not a join link with a group id and an admin key. */
    @JvmStatic
    fun parseJoinInfo(text: String): JoinInfo? {
        val link = text.trim()
        if (!link.startsWith(PREFIX, ignoreCase = true)) return null
        val values = link.substring(PREFIX.length).split('&').mapNotNull { part ->
            val at = part.indexOf('=')
            if (at <= 0) null else part.substring(0, at) to runCatching { URLDecoder.decode(part.substring(at + 1), "UTF-8") }.getOrNull()
        }
        fun all(name: String) = values.filter { it.first == name }.mapNotNull { it.second }
        val id = all("id").firstOrNull()?.takeIf { it.isNotBlank() } ?: return null
        val admins = all("admin").filter { GroupStateStore.isHex64(it.lowercase()) }.map { it.lowercase() }
        if (admins.isEmpty()) return null
        return JoinInfo(id, all("name").firstOrNull() ?: "", admins, all("relay"))
    }

    /** ActionReducer's reading of text: a join link (GroupLinkInput), a public key (PubkeyInput) or neither (InvalidInput). */
    @JvmStatic
    fun parse(text: String): SettingsDefaults {
        if (text.trim().startsWith(PREFIX, ignoreCase = true)) return GroupLinkInput
        val parsed = NostrUriParser.parse(text)
        return if (parsed is Pubkey) PubkeyInput(parsed.hex) else InvalidInput.INSTANCE
    }
}

/** Scanned or typed text that is a group's join link. */
object GroupLinkInput : SettingsDefaults

/** Scanned or typed text that is a public key (lower-case hex). */
class PubkeyInput(@JvmField val pubkey: String) : SettingsDefaults

// ---- kind 2: what the scanned text leads to ----

/** A key: the direct chat with it opens. */
class OpenDirectMessage(@JvmField val pubkey: String)

/** A readable join link. */
class JoinGroup(@JvmField val info: JoinInfo)

/** A join link that does not read. */
object InvalidGroupLink

/** Neither a key nor a join link. */
object InvalidScan

/** The link of a group the account itself administers. */
object OwnGroup

/** The join request for a group: the DM (message) to its admin (hex and npub), for the group named name. */
class GroupJoinRequest(@JvmField val admin: String, @JvmField val npub: String, @JvmField val name: String, @JvmField val message: String)

// ---- kind 0: a member typed into a list of (key, name) pairs ----

/** What a typed member led to. */
interface MemberInputResult

/** The account's own key. */
object SelfMemberResult : MemberInputResult

/** A group link where a member's key was wanted. */
object GroupLinkMemberResult : MemberInputResult

/** Neither a key nor a link. */
object InvalidMemberResult : MemberInputResult

/** The key, and the list with it (existing: it was already listed, the list is unchanged). */
class MemberAdded(@JvmField val pubkey: String, @JvmField val entries: List<*>, @JvmField val existing: Boolean) : MemberInputResult

/** The line a member list shows for a typed member's outcome (its hidden string entry; an added key's name after it). */
fun describeMemberInput(result: Any?, name: String?): String = when (result) {
    is MemberAdded -> (if (result.existing) ChatStrings.duplicateKeyError.get() else ChatStrings.added.get()) + (name?.let { " $it" } ?: "")
    SelfMemberResult -> GroupStrings.selfMember.get()
    GroupLinkMemberResult -> GroupStrings.linkNotMember.get()
    else -> ChatStrings.invalidKeyError.get()
}

/** The group screens' hidden string entries that no other holder names (each shows its key). */
object GroupStrings {
    @JvmField val selfMember: TextPair = KeyAlias("selfMember")
    @JvmField val linkNotMember: TextPair = KeyAlias("linkNotMember")
    @JvmField val timerLabel: TextPair = KeyAlias("timerLabel")
    @JvmField val timerOff: TextPair = KeyAlias("timerOff")
    @JvmField val inviteLinkLabel: TextPair = KeyAlias("inviteLinkLabel")
    @JvmField val joinByLink: TextPair = KeyAlias("joinByLink")
    @JvmField val sendJoinRequest: TextPair = KeyAlias("sendJoinRequest")
    @JvmField val keyPackageRefreshed: TextPair = KeyAlias("keyPackageRefreshed")
}
