/*
 * Builds signed Nostr-style wallet events and reads them back. Each builder gets the signed-in
 * pubkey and turns its input into tags or JSON content using the shared encoder. It passes that
 * content through signer.removeValue with the same pubkey and hands the draft to signer.saveEvent.
 * A null at any step makes the builder return null. The decoders check the event kind, then
 * decryptPayload checks the author, decrypts and parses, returning Failed or SuccessResult instead
 * of throwing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

object WalletEventCodec {

    @PublishedApi
    @JvmField
    internal val encoder: JsonCodec = Exceptions.buildPrettyPrinter(IndexedFunction(11))

    /**
     * Serializer handed to encoder.encode when the transaction and keyset builders turn their tag
     * lists into JSON.
     */
    @PublishedApi
    internal val json: JsonConfig = JsonConfig(JsonConfig(JsonDefaults.INSTANCE))

    /** IndexedFunction's name for [json] (the tag list serializer). */
    @JvmField
    val tagListSerializer: JsonConfig = json

    suspend fun buildSpendEvent(signer: SignerRepository, ids: List<String>): SignatureRef<*>? {
        // An empty list returns null before the signer is asked for a key, so no event carrying
        // only the k tag is made.
        if (ids.isEmpty()) return null
        val pubkey = signer.readPubkey() ?: return null
        // For ids ["a","b"], the tags are e/a and e/b, followed by k/7375.
        val tags = ids.map { CollectionUtil.tagOf("e", it) } + CollectionUtil.singletonOf(CollectionUtil.tagOf("k", "7375"))
        // The content is empty and all data sits in plain tags, so this builder never calls
        // removeValue.
        val draft = JsonUtil.createWithDefaults(NostrEvent2.Companion, pubkey, 5, "", tags)
        return signer.saveEvent(draft)
    }

    suspend fun buildTransactionEvent(signer: SignerRepository, entry: HistoryEntry): SignatureRef<*>? {
        // A null from readPubkey means no key is signed in. Every builder then returns null
        // without signing.
        val pubkey = signer.readPubkey() ?: return null
        val element = CollectionUtil.newListBuilder()
        element.add(CollectionUtil.tagOf("direction", entry.direction))
        element.add(CollectionUtil.tagOf("amount", entry.amount.toString()))
        // Created and destroyed token ids go inside the content list with an empty third field and
        // a marker word.
        for (id in entry.createdTokenIds) element.add(CollectionUtil.tagOf("e", id, "", "created"))
        for (id in entry.destroyedTokenIds) element.add(CollectionUtil.tagOf("e", id, "", "destroyed"))
        val content = encoder.encode(json, CollectionUtil.buildListFrom(element))
        val encrypted = signer.removeValue(content, pubkey) ?: return null
        // Redeemed ids are kept out of the processed content and stay readable as plain event
        // tags.
        val tags = entry.redeemedEventIds.map { CollectionUtil.tagOf("e", it, "", "redeemed") }
        val draft = JsonUtil.createWithDefaults(NostrEvent2.Companion, pubkey, 7376, encrypted, tags)
        return signer.saveEvent(draft)
    }

    suspend fun buildWalletInfoEvent(signer: SignerRepository, info: CacheEntry): SignatureRef<*>? {
        val pubkey = signer.readPubkey() ?: return null
        // The CacheEntry serializer is used here instead of json, so the payload is an object
        // rather than a tag list. Kind 7375 matches the kind that decodeTokenEvent accepts.
        val walletJson = encoder.encode(CacheEntry.serializer(), info)
        val encrypted = signer.removeValue(walletJson, pubkey) ?: return null
        val draft = JsonUtil.createWithDefaults(NostrEvent2.Companion, pubkey, 7375, encrypted)
        return signer.saveEvent(draft)
    }

    suspend fun buildKeysetEvent(signer: SignerRepository, request: EventRequest): SignatureRef<*>? {
        val pubkey = signer.readPubkey() ?: return null
        val element = CollectionUtil.newListBuilder()
        // A privkey tag is added only when one is set. Each mint then adds a tag, keeping the list
        // order.
        request.privkey?.let { element.add(CollectionUtil.tagOf("privkey", it)) }
        for (mint in request.mints) element.add(CollectionUtil.tagOf("mint", mint))
        val content = encoder.encode(json, CollectionUtil.buildListFrom(element))
        val encrypted = signer.removeValue(content, pubkey) ?: return null
        val draft = JsonUtil.createWithDefaults(NostrEvent2.Companion, pubkey, 17375, encrypted)
        return signer.saveEvent(draft)
    }

    // Decrypts the content of an event authored by the signed-in key and parses it;
    // a missing signer, a foreign author or an unparsable plaintext yields a failure.
    suspend fun <T> decryptPayload(signer: SignerRepository, event: NostrEvent2, parse: (String) -> T?): Any? {
        val me = signer.readPubkey()
            ?: return Failed(SignerError.SIGNER_UNAVAILABLE, "signed out")
        // The case-insensitive match lets the same hex key written in upper or lower case still
        // count as the signed-in author.
        if (!event.pubkey.equals(me, ignoreCase = true)) {
            return Failed(SignerError.FOREIGN_KEY, event.pubkey)
        }
        // Any result that is neither a failure nor a success becomes MALFORMED.
        return when (val decrypted = EqualityPolicy.decryptNip44(signer, event.content, me)) {
            is DecryptFailure -> Failed(decrypted.error, decrypted.message)
            is DecryptResultOk -> {
                // A parser that throws is treated like one that returns null, so both give
                // BAD_PLAINTEXT.
                val value = try {
                    parse(decrypted.plaintext)
                } catch (_: Exception) {
                    null
                }
                if (value == null) Failed(SignerError.BAD_PLAINTEXT, HashUtils.concat(event.kind, "decrypted, but not a kind-", " payload"))
                else SuccessResult(value, decrypted.legacyNip04)
            }
            else -> Failed(SignerError.MALFORMED, "no decryption result")
        }
    }

    suspend fun decodeTokenEvent(signer: SignerRepository, event: NostrEvent2): Any? {
        // A wrong kind is rejected before the signer is used at all.
        if (event.kind != 7375) {
            return Failed(SignerError.BAD_PLAINTEXT, "not a kind-7375 event")
        }
        return decryptPayload(signer, event, IndexedFunction(13))
    }

    suspend fun decodeKeysetEvent(signer: SignerRepository, event: NostrEvent2): Any? {
        if (event.kind != 17375) {
            return Failed(SignerError.BAD_PLAINTEXT, "not a kind-17375 event")
        }
        return decryptPayload(signer, event, IndexedFunction(12))
    }
}
