package unnamed

import java.util.Locale
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// The account's custom emojis (NIP-30 "emoji" tags): its emoji list (NIP-51 kind 10030: "emoji" tags and "a" tags of
// emoji sets) and the emoji sets (kind 30030) the list names, read from and published to the Relays setting's relays,
// signed by the account's signer. The chat screen's emoji picker (ComposeHelpers.renderSuggestions) shows them.

/** The container's emoji list and sets; [known] (the chat's emoji map, ChatTimeline.typing) follows them. */
class EmojiSetStore(private val services: AppServices, private val known: MutableStateFlow<Map<String, CustomEmoji>>) {
    /** The account's emoji list's tags; null while it has none (or it was not read yet). */
    @JvmField val list = MutableStateFlow<List<List<String>>?>(null)

    /** The sets the list names, in its order. */
    @JvmField val sets = MutableStateFlow<List<EmojiSet>>(emptyList())

    private fun relays(): List<String> = services.loadRelays()

    /** The account's list and the sets it names, from the relays. */
    suspend fun load() {
        val me = services.getSigner().publicKey() ?: return
        val event = newest(services.getRelayPool().query(listOf(Filter(listOf(me), listOf(LIST_KIND))), TIMEOUT, relays()).events)
        if (event == null && list.value != null) return
        list.value = event?.tags
        val found = ArrayList<EmojiSet>()
        for (tag in event?.tags.orEmpty()) {
            val coordinate = if (tag.size >= 2 && tag[0] == "a") tag[1].split(":", limit = 3) else continue
            if (coordinate.size == 3 && coordinate[0] == SET_KIND.toString()) {
                fetch(coordinate[1], coordinate[2], listOfNotNull(tag.getOrNull(2)))?.let { found += it }
            }
        }
        sets.value = found
        follow()
    }

    /**
     * The set at an address: an naddr (with or without "nostr:") or a "30030:pubkey:identifier" coordinate, from the
     * address's relays and the Relays setting's, with the address's first relay as its hint; null when no relay has it.
     * A malformed address throws.
     */
    suspend fun lookup(address: String): AddSet? {
        val text = address.trim().removePrefix("nostr:")
        if (text.startsWith("naddr1")) {
            val naddr = CodecUtils.decodeNip19(text) as? NostrAddress ?: throw IllegalArgumentException("not an address")
            require(naddr.kind == SET_KIND) { "not an emoji set" }
            val hints = naddr.relays.map { it.toString() }
            return fetch(naddr.pubkeyHex, naddr.identifier, hints)?.let { AddSet(it, hints.firstOrNull()) }
        }
        val parts = text.split(":", limit = 3)
        require(parts.size == 3 && parts[0] == SET_KIND.toString() && HEX.matches(parts[1])) { "not an emoji set address" }
        return fetch(parts[1], parts[2], emptyList())?.let { AddSet(it, null) }
    }

    /**
     * Publishes the account's set [name] with [emojis] (Items: shortcode, image URL) under [identifier] (a new one when
     * null: a new set), then has the list name it. Null when the signer refused.
     */
    suspend fun publishSet(identifier: String?, name: String, emojis: List<*>): EmojiSet? {
        val me = services.getSigner().publicKey() ?: return null
        val items = emojis.filterIsInstance<Item>()
        val tags = listOf(listOf("d", identifier ?: UUID.randomUUID().toString()), listOf("title", name)) +
            items.map { listOf("emoji", it.shortcode, it.url) }
        val event = services.getSigner().sign(NostrEvent2(SET_KIND, now(), me, "", tags)) ?: return null
        services.getRelayPool().publish(event, relays = relays())
        val set = toSet(event)
        sets.value = sets.value.filterNot { it.address == set.address } + set
        addToList(set, null)
        return set
    }

    /** Names the set in the account's list (its "a" tag, once, with the relay hint) and publishes the list. */
    suspend fun addToList(set: EmojiSet, relayHint: String?): Boolean {
        val tags = list.value ?: readList() ?: return false
        // BoundAction 9: the tags with the set's "a" tag (and the relay hint) after them, the same list when one names it.
        @Suppress("UNCHECKED_CAST")
        val next = (BoundAction(9, set, relayHint).invoke(tags) as Lookup).first as List<List<String>>
        if (next !== tags) {
            if (!publishList(next)) return false
        }
        sets.value = sets.value.filterNot { it.address == set.address } + set
        follow()
        return true
    }

    /** Takes the set's "a" tag out of the account's list and publishes the list. */
    suspend fun removeFromList(set: EmojiSet): Boolean {
        val tags = list.value.orEmpty()
        if (!publishList(tags.filterNot { it.size >= 2 && it[0] == "a" && it[1] == set.address })) return false
        sets.value = sets.value.filterNot { it.address == set.address }
        follow()
        return true
    }

    /** Reads the list and its sets again (the picker's opening), on the container's scope. */
    fun refresh() {
        services.scope.launch { load() }
    }

    /** The picker's Remove of a set (removeFromList) on the container's scope; a failure goes to [errors]. */
    fun remove(set: EmojiSet, errors: kotlinx.coroutines.flow.MutableSharedFlow<*>) {
        services.scope.launch {
            @Suppress("UNCHECKED_CAST")
            if (!removeFromList(set)) (errors as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).tryEmit(StringResources.operationFailed.resolve())
        }
    }

    /** The account's newest list's tags on the relays (none: empty); null when no relay answered. */
    private suspend fun readList(): List<List<String>>? {
        val me = services.getSigner().publicKey() ?: return null
        val result = services.getRelayPool().query(listOf(Filter(listOf(me), listOf(LIST_KIND))), TIMEOUT, relays())
        return newest(result.events)?.tags ?: if (result.eoseRelays.isEmpty()) null else emptyList()
    }

    private suspend fun publishList(tags: List<List<String>>): Boolean {
        val me = services.getSigner().publicKey() ?: return false
        val event = services.getSigner().sign(NostrEvent2(LIST_KIND, now(), me, "", tags)) ?: return false
        services.getRelayPool().publish(event, relays = relays())
        list.value = event.tags
        return true
    }

    /** The newest set at pubkey:identifier on the relays (the hinted ones too). */
    private suspend fun fetch(pubkey: String, identifier: String, hints: List<String>): EmojiSet? {
        val filter = Filter(listOf(pubkey.lowercase(Locale.ROOT)), listOf(SET_KIND), mapOf("d" to listOf(identifier)))
        val events = services.getRelayPool().query(listOf(filter), TIMEOUT, (relays() + hints).distinct()).events
        return newest(events.filter { it.getTagValue("d") == identifier })?.let(::toSet)
    }

    /** The chat's emoji map: the list's own emojis, then those of its sets. */
    private fun follow() {
        val emojis = LinkedHashMap<String, CustomEmoji>()
        for (tag in list.value.orEmpty()) {
            if (tag.size >= 3 && tag[0] == "emoji") emojis[tag[1]] = CustomEmoji(tag[1], tag[2])
        }
        for (set in sets.value) {
            for (item in set.emojis) (item as Item).let { emojis.putIfAbsent(it.shortcode, CustomEmoji(it.shortcode, it.url)) }
        }
        known.value = emojis
    }

    /** The picker's shortcode map (each custom emoji as an Item). */
    fun byShortcode(): Map<String, Item> = known.value.mapValues { Item(it.key, it.value.url) }

    /** The list's own emojis as the picker's tokens (":shortcode:"). */
    fun tokens(): List<String> = list.value.orEmpty().filter { it.size >= 3 && it[0] == "emoji" }.map { ":" + it[1] + ":" }

    companion object {
        const val LIST_KIND = 10030
        const val SET_KIND = 30030
        private const val TIMEOUT = 8000L
        private val HEX = Regex("[0-9a-fA-F]{64}")

        private fun now() = System.currentTimeMillis() / 1000L

        private fun newest(events: List<NostrEvent2>): NostrEvent2? = events.maxByOrNull { it.createdAt }

        /** A kind-30030 event as an EmojiSet: its d tag, its title (else name, else d tag), its "emoji" tags. */
        @JvmStatic
        fun toSet(event: NostrEvent2): EmojiSet {
            val identifier = event.getTagValue("d") ?: ""
            val name = event.getTagValue("title") ?: event.getTagValue("name") ?: identifier
            val items = event.tags.filter { it.size >= 3 && it[0] == "emoji" }.mapTo(ArrayList<Any?>()) { Item(it[1], it[2]) }
            return EmojiSet(event.pubkey.lowercase(Locale.ROOT), identifier, name, items, event.createdAt)
        }
    }
}

/**
 * The relay repository an emoji set's editor publishes through (CoroutineBlock2 variant 3's publishList): the named
 * set with its items, as the edited set (its identifier) or a new one; the result is the set, or false.
 */
class EmojiSetPublisher(private val store: EmojiSetStore, private val editing: EmojiSet?, messages: kotlinx.coroutines.flow.MutableSharedFlow<*>) :
    ContactsController, NostrRepository {
    @Suppress("UNCHECKED_CAST")
    override val messages = messages as kotlinx.coroutines.flow.MutableSharedFlow<Any?>
    override val clientHolder = object : ContactsController.Clients {
        override val repository: Any? = this@EmojiSetPublisher
    }
    override val selectedAccount: ContactsController.Account get() = throw IllegalStateException("no account here")
    override val emojiMap: kb5 get() = throw IllegalStateException("no emoji map here")

    override fun publishList(name: String?, items: List<*>?, continuation: Continuation<*>): Any? {
        require(!name.isNullOrBlank()) { ChatStrings.emojiSetName.get() }
        @Suppress("UNCHECKED_CAST")
        return (suspend { store.publishSet(editing?.identifier, name.trim(), items.orEmpty()) != null })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
    }

    override fun sendReaction(continuation: Continuation<*>, account: String, eventId: String?, author: String?, content: String?, emojiTags: Map<*, *>): Any? =
        throw IllegalStateException("a set has no reactions")

    override val feedState: NostrRepository.FeedState get() = throw IllegalStateException("a set has no feed")
    override val feedCache: NostrRepository.FeedCache get() = throw IllegalStateException("a set has no feed")
}
