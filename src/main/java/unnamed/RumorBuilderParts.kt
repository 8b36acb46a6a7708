package unnamed

// RumorBuilder's names: the account it reads its author from and the reaction content as it compares it.
// MarmotSession builds a group's reactions and their removal with RumorBuilder.

/** The signed-in account of an AccountSession: its public key (hex). */
class SessionAccount(@JvmField val pubkey: String)

/** A stored reaction's content as RumorBuilder compares it with its own (which it trims first): trimmed. */
@Suppress("UNUSED_PARAMETER")
fun CodecUtils.Companion.normalizePubkey(content: String, fallback: String): String = content.trim()
