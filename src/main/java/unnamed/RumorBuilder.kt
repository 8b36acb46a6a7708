/*
 * Builds Nostr-style events for the signed-in account about the event eventId. build makes a
 * kind-5 deletion of the account's own kind-7 reactions that carry the same reaction symbol, and
 * buildReaction makes a kind-7 reaction to that event. Both gather tags in a TagBuilder and hash
 * the serialized author, time, kind, tags and content. They pass that hash to EventSupport.create
 * and return the result.
 */
package unnamed

import java.util.Locale

class RumorBuilder(
        private val eventId: String,
        private val content: String,
        private val converter: DownloadTask) {

    // "" and "+" mean a like, "-" a dislike; anything else is kept as it is.
    private fun reactionSymbol(value: String): String = when (value) {
        "", "+" -> "\ud83d\udc4d"
        "-" -> "\ud83d\udc4e"
        else -> value
    }

    suspend fun build(session: AccountSession, events: List<NostrEvent2>): EventRecord? {
        val pubkey = session.account.pubkey as String
        val reaction = reactionSymbol(content.trim())
        // Lowercased ids from the "e" tags of the account's own kind-5 events, so reactions that
        // were already deleted are not targeted again.
        val list = events.filter { it.kind == 5 && it.pubkey.equals(pubkey, true) }.flatMap { fu ->
            fu.tags.filter {
                val tag = it as List<*>
                tag.size >= 2 && tag[0] == "e"
            }.map {
                val tag1 = it as List<*>
                (tag1[1] as String).lowercase(Locale.ROOT)
            }
        }.toSet()
        // Keeps the account's kind-7 events whose last "e" tag decodes to eventId and whose
        // normalized content maps to this builder's symbol. For example, content " + " trims to
        // "+", a like, so a reaction with empty content also matches. Reactions whose lowercased
        // id is in the set above are dropped.
        val list1 = events.filter { fu ->
            if (fu.kind == 7 && fu.pubkey.equals(pubkey, true)) {
                val tag = fu.tags.lastOrNull {
                    val it1 = it as List<*>
                    it1.size >= 2 && it1[0] == "e"
                } as List<*>?
                Decoder.decode(tag?.get(1) as String?).equals(eventId, true) &&
                        reactionSymbol(CodecUtils.normalizePubkey(fu.content, fu.content)) == reaction &&
                        !list.contains(fu.getId().lowercase(Locale.ROOT))
            } else {
                false
            }
        }
        // Returns null when there is nothing to delete.
        if (list1.isEmpty()) return null
        val targetEvents = list1.map {
            converter.toEvent(it.copy(it.getId()))
        }
        require(targetEvents.isNotEmpty()) { "buildDeletionRumor: targetEvents must not be empty" }
        val author = session.account.pubkey as String
        val createdAt = TimeUtils.now()
        val tags = TagBuilder()
        // Adds one "e" tag per target, plus an address tag when the target is addressable.
        for (event in targetEvents) {
            tags.add(listOfNotNull("e", event.id, null, null))
            if (event is AddressableEvent) {
                CommonUtils.addAddressTag(tags, event.address())
            }
        }
        // A HashSet removes duplicates, so two targets by one author, both of kind 7, yield one
        // "p" tag and one "k" tag of "7".
        tags.addAll(targetEvents.mapTo(HashSet()) { it.pubkey }.map { listOfNotNull("p", it, null) })
        tags.addAll(targetEvents.mapTo(HashSet()) { it.kind }.map { arrayOf("k", it.toString()) })
        val tagArray = tags.build()
        UnsignedEvent(createdAt, 5, tagArray, "")
        // The deletion has empty content, and the same empty string goes into the hashed
        // serialization.
        return EventSupport.create(5, createdAt,
                Hashing.hashHex(EventSerializer.serialize(author, createdAt, 5, tagArray, "")),
                author, "", "", tagArray)
    }

    suspend fun buildReaction(session: AccountSession, events: List<NostrEvent2>): EventRecord? {
        // Returns null when no event id equals eventId, ignoring case.
        val target = events.firstOrNull { it.getId().equals(eventId, ignoreCase = true) } ?: return null
        val gf = converter.toEvent(target.copy(target.getId()))
        val kind = gf.kind
        val targetId = gf.id
        val targetPubkey = gf.pubkey
        // Custom emoji reactions look like ":shortcode:url".
        val emoji: CustomEmoji? = if (content.startsWith(":")) {
            // A limit of 3 keeps colons inside the url, so ":wave:a:b" splits into "", "wave" and
            // "a:b".
            val parts = StringsCompat.split(content, arrayOf(":"), 3)
            // An empty shortcode or a blank url, as in "::x" or ":wave:", falls back to a plain
            // reaction with content as it is.
            if (parts.size > 2 && parts[1].isNotEmpty() && !parts[2].isBlank()) {
                CustomEmoji(parts[1], parts[2])
            } else {
                null
            }
        } else {
            null
        }
        val unsigned: UnsignedEvent
        if (emoji != null) {
            val createdAt = TimeUtils.now()
            val shortcode = emoji.shortcode
            // The content keeps only ":shortcode:", and the url travels in the "emoji" tag.
            val emojiContent = ":$shortcode:"
            val tags = TagBuilder()
            // listOfNotNull drops the null slot, so the tag is "e", targetId, targetPubkey.
            tags.add(listOfNotNull("e", targetId, null, targetPubkey))
            if (gf is AddressableEvent) {
                CommonUtils.addAddressTag(tags, gf.address())
            }
            tags.add(listOfNotNull("p", targetPubkey, null))
            tags.add(arrayOf("k", kind.toString()))
            tags.add(arrayOf("emoji", shortcode, emoji.url))
            unsigned = UnsignedEvent(createdAt, 7, tags.build(), emojiContent)
        } else {
            val createdAt = TimeUtils.now()
            val tags = TagBuilder()
            tags.add(listOfNotNull("e", targetId, null, targetPubkey))
            if (gf is AddressableEvent) {
                CommonUtils.addAddressTag(tags, gf.address())
            }
            tags.add(listOfNotNull("p", targetPubkey, null))
            tags.add(arrayOf("k", kind.toString()))
            unsigned = UnsignedEvent(createdAt, 7, tags.build(), content)
        }
        // The id is hashed over the same fields and values that end up in the returned record.
        val author = session.account.pubkey as String
        val tagArray = unsigned.tags
        val reactionContent = unsigned.content
        val createdAt = unsigned.createdAt
        val reactionKind = unsigned.kind
        return EventSupport.create(reactionKind, createdAt,
                Hashing.hashHex(EventSerializer.serialize(author, createdAt, reactionKind, tagArray, reactionContent)),
                author, reactionContent, "", tagArray)
    }
}
