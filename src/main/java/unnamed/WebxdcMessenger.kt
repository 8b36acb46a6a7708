/*
 * Builds, encrypts and sends Nostr direct messages (text, files, reactions, webxdc mini-apps and
 * their updates), and unwraps incoming ones. A send runs loadPeers to find and register the
 * recipient's relays. It then runs prepareMessage, which builds one unsigned rumor and wraps it
 * through sendEncrypted once for the peer and once for the sender. Finally deliverMessages
 * publishes each wrap. Incoming kind 1059 events go through parseIncoming, which decrypts wrap and
 * seal with decryptPayload, checks authorship and id, and yields a DmMessage or hands the rumor to
 * updateHandler. Shared state is the peer relay cache, inboxState (written by fetchInbox, read by
 * deliverMessages) and the peerEnabled flag.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.NostrEvent2 as NostrEvent

class WebxdcMessenger(
    val rpc: SignerRepository,
    val chatApi: RelayPool,
    val config: DmRelayHints
) {
    /**
     * ignoreUnknownKeys lets seals and rumors with extra fields still decode, and encodeDefaults
     * writes default-valued fields into the rumor JSON that gets encrypted.
     */
    val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    /**
     * Maps a lowercase pubkey to its relay list with an absolute expiry in milliseconds; only
     * loadPeers reads and writes it.
     */
    val peerCache = MemoryCache<String, TimedList>(0)
    /**
     * Own inbox relays as last set by fetchInbox; while it is empty, self copies reach only the
     * extra relays.
     */
    val inboxState = MutableStateFlow<List<String>>(emptyList())
    /**
     * Volatile so a change made on another thread is seen by the next getAddresses or
     * deliverMessages call.
     */
    @Volatile
    var peerEnabled = true
    /**
     * Receives rumors of kinds other than 14, 15 and 7 whose author matches the seal signer; while
     * set, parseIncoming also accepts rumors without an id.
     */
    var updateHandler: UpdateHandler? = null

    suspend fun prepareMessage(
        recipient: String, content: String, file: FileMeta? = null,
        emojis: Map<String, String> = emptyMap(),
        reactionTo: String? = null, remove: Boolean = false,
        app: WebxdcApp? = null, update: WebxdcUpdate? = null,
        replyTo: String? = null, replyAuthor: String? = null
    ): BuiltDm? {
        // Without an own pubkey nothing is built and the caller gets null.
        val sender = rpc.readPubkey() ?: return null
        // The recipient is lowercased so the p tag, the self-send check and DmMessage.peer all
        // compare alike; createdAt is in seconds.
        val peer = recipient.lowercase(); val createdAt = System.currentTimeMillis() / 1000L
        // Reply references survive only on plain text and file messages; reactions, apps and
        // updates drop them even if replyTo is given.
        val replyId = DmUtils.normalizeId(replyTo)?.takeIf { reactionTo == null && app == null && update == null }
        val tags = mutableListOf<List<String>>()
        tags += listOf("p", peer)
        if (reactionTo != null) { tags += listOf("e", reactionTo); if (remove) tags += listOf("remove", "true") }
        file?.let { cp ->
            cp.mimeType?.let { tags += listOf("file-type", it) }
            tags += listOf("x", cp.hash)
            // Size is written as a whole number via toLong, whatever numeric type FileMeta uses.
            cp.size?.let { tags += listOf("size", it.toLong().toString()) }
            cp.dimensions?.let { tags += listOf("dim", it) }
        }
        app?.let { webxdc ->
            tags += listOf("file-type", webxdc.mimeType); tags += listOf("ox", webxdc.hash)
            // A 64-character hex file name in the URL is also published as the blob hash
            val hex = webxdc.url.substringAfterLast('/').substringBefore('.').lowercase()
            // For a URL ending in "/<64 hex chars>.xdc", that name is added as an x tag next to
            // the ox tag.
            if (hex.length == 64 && hex.all { it in '0'..'9' || it in 'a'..'f' }) tags += listOf("x", hex)
            tags += listOf("size", webxdc.size.toString()); tags += listOf("name", webxdc.name)
            tags += listOf("webxdc-topic", webxdc.topic)
            val key = webxdc.decryptionKey
            val nonce = webxdc.decryptionNonce
            // Encryption tags are written only when both key and nonce exist, so a half-filled
            // pair sends the app unencrypted-tagged.
            if (key != null && nonce != null) {
                tags += listOf("encryption-algorithm", "aes-gcm")
                tags += listOf("decryption-key", key); tags += listOf("decryption-nonce", nonce)
            }
        }
        update?.let { tags += listOf("webxdc-update", it.updateId) }
        // The empty third element keeps the "reply" marker at index 3, where parseIncoming looks
        // for it; the author is appended only if it normalizes.
        replyId?.let { tags += mutableListOf("e", it.lowercase(), "", "reply").apply { DmUtils.normalizeId(replyAuthor)?.let { author -> add(author) } } }
        emojis.forEach { (emoji, url) -> tags += listOf("emoji", emoji, url) }
        // A reaction is kind 7 even when other fields are set. sendText and sendWebxdcUpdate give
        // 14, because neither file nor app is set. sendFile and sendWebxdcApp give 15.
        val kind = when { reactionTo != null -> 7; file == null && app == null -> 14; else -> 15 }
        val eventContent = if (file != null) file.url else if (app != null) app.url else content
        val rumor = NostrEvent.create(kind, createdAt, sender, eventContent, tags)
        // One rumor JSON is encrypted for both copies, so both wraps carry the same rumor id.
        val rumorJson = json.encodeToString(NostrEvent.serializer(), rumor)
        // Failing to wrap for the peer aborts the send, while a failed self wrap only drops that
        // copy.
        val toPeer = sendEncrypted(rumorJson, sender, peer) ?: return null
        // A second copy is wrapped for the sender unless the message goes to themselves
        val toSelf = if (peer == sender.lowercase()) null else sendEncrypted(rumorJson, sender, sender)
        // The peer wrap is placed first because deliverMessages routes index 0 to the peer relays.
        // The type string uses the same names parseIncoming assigns.
        return BuiltDm(ArrayList(listOfNotNull(toPeer, toSelf)), DmMessage(rumor.id, toPeer.id, peer, sender.lowercase(),
            if (file != null || app != null || update != null) "" else content, file, emojis,
            when { reactionTo != null -> "reaction"; app != null -> "miniapp"; update != null -> "miniapp_update"; else -> "text" },
            reactionTo, remove, app, update, createdAt, replyId))
    }

    suspend fun loadPeers(pubkey: String): List<String> {
        val key = pubkey.lowercase(); val now = System.currentTimeMillis()
        // A cached list is used only before its expiry time.
        var relays: List<String>? = peerCache.entries[key]?.takeIf { it.expiresAt > now }?.relays
        if (relays == null) {
            // Lookup failures become null so fallback relays are used, but cancellation is
            // rethrown so the coroutine still stops.
            val lookup = runCatching { lookupAddress(key) }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            // DM relays are preferred, general relays are the second choice, and a failed lookup
            // yields nothing.
            val found = if (lookup != null) lookup.dmRelays.ifEmpty { lookup.generalRelays } else emptyList()
            var peers = if (found.isEmpty()) RelayLists.normalize(config.fallbackRelays) else found
            val own = rpc.readPubkey()?.lowercase()
            // Someone else's list is normalized, disallowed hosts are removed and it is capped at
            // 5 relays; the own list passes through unchanged.
            if (key != own) peers = RelayLists.normalize(peers).filter { RelayLists.isRelayHostAllowed(it) }.take(5)
            // Only found lookups are cached. If complete and non-empty, the entry lives 30*60*1000
            // = 1,800,000 ms; otherwise it lives 120,000 ms. A not-found result is never cached,
            // so the next call looks up again.
            if (lookup != null && lookup.found) {
                // Complete answers are cached longer than partial ones
                peerCache.entries[key] = TimedList(peers, (if (lookup.complete && (lookup.dmRelays.isNotEmpty() || lookup.generalRelays.isNotEmpty())) 30*60*1000L else 2*60*1000L) + now)
            }
            relays = peers
        }
        // An empty list clears the peer's relay group; otherwise the relays are registered
        // send-only under a per-peer name.
        if (relays.isEmpty()) chatApi.updateRelays("dm-peer:${key.lowercase()}", emptyList())
        else chatApi.send("dm-peer:${key.lowercase()}", relays, RelayMode.SEND_ONLY, key)
        return relays
    }

    /**
     * Extra relays are offered only while peerEnabled is true.
     */
    fun getAddresses(): List<String> = if (peerEnabled) RelayLists.normalize(config.extraRelays) else emptyList()

    suspend fun fetchInbox(pubkey: String, list: List<String>): List<String>? {
        // Unlike loadPeers, lookup exceptions propagate to the caller here.
        val lookup = lookupAddress(pubkey)
        // Not found returns null. Found but with all three lists empty returns an empty list and
        // leaves inboxState unchanged.
        if (!lookup.found) return null
        val relays = lookup.dmRelays.ifEmpty { lookup.generalRelays }.ifEmpty { RelayLists.normalize(config.fallbackRelays) }
        if (relays.isNotEmpty()) { inboxState.value = relays; chatApi.updateRelays("dm-inbox", relays) }
        return relays
    }

    suspend fun lookupAddress(pubkey: String): DmRelayLookup {
        val lower = pubkey.lowercase()
        // One filter asks the lookup relays for both relay-list kinds published by this author.
        val filter = NostrFilter(authors = listOf(lower), kinds = listOf(10050, 10002))
        val fetch = chatApi.query(listOf(filter), 5000L, config.lookupRelays)
        val responded = fetch.eoseRelays
        // found means at least one relay sent EOSE, and complete additionally needs no failed or
        // timed-out relay. With three relays, two EOSE and one timeout, the result is found but
        // not complete, which loadPeers caches for two minutes.
        return RelayLists.parseLookup(lower, fetch.events, responded.isNotEmpty(),
            responded.size > 0 && fetch.failedRelays.size == 0 && fetch.timedOutRelays.size == 0)
    }

    suspend fun decryptPayload(payload: String, senderPubkey: String): Pair<String?, ParseResult> {
        val trimmed = payload.trim()
        // A blank payload is treated as not a message (None), not as an error.
        if (trimmed.length == 0) return Pair(null, ParseResult.None)
        // The format is checked locally before the signer is asked, so malformed payloads give
        // None; only a decrypt failure from rpc gives Error.
        val error = try { Nip44.decodePayload(trimmed); null } catch (e: Nip44Exception) { e.error }
        if (error != null) return Pair(null, ParseResult.None)
        val decrypted = rpc.decrypt(trimmed, senderPubkey)
        return Pair(decrypted, if (decrypted != null) ParseResult.None else ParseResult.Error)
    }

    fun deliverMessages(message: BuiltDm, peerRelays: List<String>) {
        for ((idx, event) in message.events.withIndex()) {
            // The first event goes to the peer, the rest to the own inbox
            val peerTargets = if (idx == 0) peerRelays else inboxState.value
            // With peerEnabled off, a copy of the config with no extra relays is used, but the
            // blocked list still applies.
            val cfg = if (peerEnabled) config else DmRelayHints(config.lookupRelays, config.fallbackRelays, emptyList<String>(), config.blockedRelays)
            // The blocked filter is applied to peer and inbox targets only, not to the extra
            // relays appended next.
            val filtered = RelayLists.normalize(peerTargets).filter { it !in cfg.blockedRelays }
            // distinct removes relays that appear in both the target list and the extra list.
            chatApi.storeEvent(event, (filtered + RelayLists.normalize(cfg.extraRelays)).distinct())
        }
    }

    // Seals the rumor for the recipient and wraps it in a kind 1059 event signed with a one-time key
    suspend fun sendEncrypted(rumorJson: String, sender: String, recipient: String): NostrEvent? {
        // The signer encrypts to the recipient; a null result means no wrap is produced.
        val encrypted = rpc.encrypt(rumorJson, recipient) ?: return null
        // The seal is kind 13, carries no tags, and is signed with the sender's key by rpc.sign.
        val seal = NostrEvent.unsigned(sender, 13, encrypted, emptyList<List<String>>(), Timestamps.wrapTimestamp())
        val signedSeal = rpc.sign(seal) ?: return null
        // A fresh key per call means the outer event's pubkey differs from the sender's. The
        // recipient must be hex for HexUtils.decode.
        val wrapKey = KeyUtils.generatePrivateKey()
        val wrapPubkey = KeyUtils.publicKeyHex(wrapKey)
        val wrapContent = Nip44.encrypt(json.encodeToString(NostrEvent.serializer(), signedSeal),
            Nip44.conversationKey(wrapKey, HexUtils.decode(recipient)))
        // The only outer tag is the recipient p tag, so the wrap shows the recipient but not the
        // sender.
        val tags = listOf(listOf("p", recipient))
        return KeyUtils.signWith(NostrEvent.create(1059, Timestamps.wrapTimestamp(), wrapPubkey, wrapContent, tags), wrapKey)
    }

    suspend fun sendText(recipient: String, content: String, replyTo: String?, replyAuthor: String?, emojis: Map<String, String>): DmMessage? {
        // Relays are resolved and registered before building, so this happens even when
        // prepareMessage later returns null.
        val relays = loadPeers(recipient)
        val msg = prepareMessage(recipient, content, emojis = emojis, replyTo = replyTo, replyAuthor = replyAuthor) ?: return null
        deliverMessages(msg, relays)
        return msg.message
    }

    suspend fun sendFile(recipient: String, file: FileMeta): DmMessage? {
        val relays = loadPeers(recipient)
        val msg = prepareMessage(recipient, file.url, file = file) ?: return null
        deliverMessages(msg, relays)
        return msg.message
    }

    suspend fun sendWebxdcApp(recipient: String, app: WebxdcApp): DmMessage? {
        val relays = loadPeers(recipient)
        val msg = prepareMessage(recipient, app.url, app = app) ?: return null
        deliverMessages(msg, relays)
        return msg.message
    }

    suspend fun sendWebxdcUpdate(recipient: String, update: WebxdcUpdate): DmMessage? {
        val relays = loadPeers(recipient)
        // The serialized update becomes the rumor content, and prepareMessage keeps it because
        // neither file nor app is set.
        val payload = Serializer.json.encodeToString(WebxdcUpdate.serializer(), update)
        val msg = prepareMessage(recipient, payload, update = update) ?: return null
        deliverMessages(msg, relays)
        return msg.message
    }

    suspend fun sendWithMetadata(recipient: String, targetId: String, content: String, emojis: Map<String, String>, remove: Boolean): DmMessage? {
        val relays = loadPeers(recipient)
        // The content string is the reaction itself, and targetId becomes the e tag.
        val msg = prepareMessage(recipient, content, emojis = emojis, reactionTo = targetId, remove = remove) ?: return null
        deliverMessages(msg, relays)
        return msg.message
    }

    suspend fun parseIncoming(event: NostrEvent): ParseResult {
        // Anything other than a wrap is ignored with None.
        if (event.kind != 1059) return ParseResult.None
        val own = rpc.readPubkey() ?: return ParseResult.Error
        // The wrap is decrypted against its own one-time pubkey, and the seal against the seal
        // signer below.
        val (sealJson, sealStatus) = decryptPayload(event.content, event.pubkey)
        if (sealJson == null) return sealStatus
        val seal = try { json.decodeFromString(NostrEvent.serializer(), sealJson) } catch (e: Exception) { null }
        // The seal must decode, be kind 13 and pass signature verification, or the event is
        // dropped as None.
        if (seal == null || seal.kind != 13 || !seal.verify()) return ParseResult.None
        val (rumorJson, rumorStatus) = decryptPayload(seal.content, seal.pubkey)
        if (rumorJson == null) return rumorStatus
        // If the rumor has no id field and a handler is set, an empty id is inserted and decoding
        // is retried. An empty id later skips the id comparison.
        val rumor = (try { json.decodeFromString(NostrEvent.serializer(), rumorJson) } catch (e: Exception) { null })
            ?: (if (updateHandler != null) {
                // Rumors without an id are accepted when an update handler is installed
                try {
                    val obj = json.parseToJsonElement(rumorJson) as? JsonObject
                    if (obj != null && !obj.containsKey("id")) {
                        json.decodeFromJsonElement(NostrEvent.serializer(), JsonObject(obj + ("id" to JsonPrimitive(""))))
                    } else null
                } catch (e: Exception) { null }
            } else null)
            ?: return ParseResult.None
        val author = rumor.pubkey
        val kind = rumor.kind
        if (kind != 14 && kind != 15 && kind != 7) {
            val handler = updateHandler
            // Handler rumors whose author differs from the seal signer are silently skipped;
            // either way the result is Handled.
            if (handler != null && author.equals(seal.pubkey, ignoreCase = true)) {
                try {
                    handler.handle(rumor)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // handler failures are ignored
                }
            }
        } else if (kind != 7 || rumor.tag("e") != null) {
            val wrapId = event.id
            val tags = rumor.tags
            val rumorId = rumor.id
            val text = rumor.content
            val message: DmMessage? = run {
                // The rumor author must match the seal signer, which ties the claimed author to a
                // verified signature.
                if (!author.equals(seal.pubkey, ignoreCase = true)) return@run null
                val computedId = rumor.computeId()
                // A non-empty rumor id must equal the recomputed one, and the message is keyed by
                // the computed id.
                if (rumorId.length > 0 && !rumorId.equals(computedId, ignoreCase = true)) return@run null
                val authorLower = author.lowercase()
                // For the self copy of one's own message, the peer comes from the p tag; without a
                // p tag the message is dropped.
                val peer = if (authorLower.equals(own, ignoreCase = true)) {
                    rumor.tag("p")?.lowercase() ?: return@run null
                } else authorLower
                val isApp = kind == 15 && rumor.tag("file-type") == "application/vnd.webxdc+zip"
                // Only kind 14 with a webxdc-update tag becomes an update, and the tag value
                // overrides updateId from the JSON. Unparseable content leaves update null, so the
                // message is read as text.
                val update: WebxdcUpdate? = if (kind == 14) {
                    val updateTag = rumor.tag("webxdc-update")
                    if (updateTag != null) {
                        val parsed = try {
                            Serializer.json.decodeFromString(WebxdcUpdate.serializer(), text)
                        } catch (e: Exception) { null }
                        if (parsed != null) parsed.copy(updateId = updateTag) else null
                    } else null
                } else null
                val type = when { kind == 7 -> "reaction"; isApp -> "miniapp"; update != null -> "miniapp_update"; else -> "text" }
                val body = if (kind != 15 && update == null) text else ""
                // A file needs a non-blank URL and an x tag; otherwise file stays null, but the
                // kind 15 message is still returned as text with an empty body.
                val file: FileMeta? = if (kind == 15 && !isApp) {
                    val url = if (!text.isBlank()) text else null
                    if (url != null) {
                        val hash = rumor.tag("x")
                        if (hash != null) {
                            FileMeta(rumor.tag("size")?.toLongOrNull(), url, hash.lowercase(), rumor.tag("file-type"), rumor.tag("dim"))
                        } else null
                    } else null
                } else null
                // Only emoji tags with at least three entries count, and for a repeated shortcode
                // the last tag wins.
                val emojis = tags.filter { it.size >= 3 && it[0] == "emoji" }.associate { it[1] to it[2] }
                val reactionTo = if (kind == 7) rumor.tag("e") else null
                val removed = kind == 7 && rumor.tag("remove") == "true"
                val app: WebxdcApp? = if (isApp) {
                    val url = if (!text.isBlank()) text else null
                    if (url != null) {
                        // ox is preferred over x, matching prepareMessage, which may write both.
                        val hash = rumor.tag("ox") ?: rumor.tag("x")
                        if (hash != null) {
                            val encrypted = rumor.tag("encryption-algorithm") == "aes-gcm"
                            // Missing tags default to size 0, name "app.xdc" and an empty topic.
                            // Key and nonce are read only when the algorithm tag says aes-gcm.
                            WebxdcApp(url, hash.lowercase(), rumor.tag("size")?.toLongOrNull() ?: 0L,
                                rumor.tag("name") ?: "app.xdc", rumor.tag("webxdc-topic") ?: "",
                                if (encrypted) rumor.tag("decryption-key") else null,
                                if (encrypted) rumor.tag("decryption-nonce") else null)
                        } else null
                    } else null
                } else null
                val createdAt = rumor.createdAt
                val replyId = if (type == "text" || kind == 15 && !isApp) {
                    // Prefer the "reply" marker, then "root", then an unmarked e tag
                    val eTags = tags.filter { it.size >= 2 && it[0] == "e" && DmUtils.isHexId(it[1]) }
                    // Only e tags with a valid hex id are considered. Given [e,A,"",root] and
                    // [e,B,"",reply], B is chosen; with only [e,C] (no marker), C is chosen.
                    val chosen = eTags.firstOrNull { it.getOrNull(3) == "reply" }
                        ?: eTags.firstOrNull { it.getOrNull(3) == "root" }
                        ?: eTags.firstOrNull { it.getOrNull(3).isNullOrEmpty() }
                    chosen?.get(1)?.lowercase()
                } else null
                DmMessage(computedId, wrapId, peer, authorLower, body, file, emojis, type, reactionTo, removed, app, update, createdAt, replyId)
            }
            // A rejected check anywhere inside the run block becomes None, not Error.
            return if (message != null) ParseResult.Ok(message) else ParseResult.None
        }
        return ParseResult.Handled
    }

    // ChatSyncManager's spellings of the senders.
    suspend fun sendMedia(recipient: String, media: FileMeta): DmMessage? = sendFile(recipient, media)

    /**
     * Same as sendWithMetadata; targetId is the reacted-to event id.
     */
    suspend fun sendReaction(recipient: String, targetId: String, content: String, emojis: Map<String, String>, remove: Boolean): DmMessage? =
        sendWithMetadata(recipient, targetId, content, emojis, remove)

    /**
     * Same as sendWebxdcUpdate.
     */
    suspend fun sendMiniAppUpdate(recipient: String, update: WebxdcUpdate): DmMessage? = sendWebxdcUpdate(recipient, update)

    /** The suspend method SuspendContinuation3 re-enters (text, second argument, completion): body not in the tree. */
    fun flowChanged(text: String?, b: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("WebxdcMessenger.flowChanged: body not in the tree")
}
