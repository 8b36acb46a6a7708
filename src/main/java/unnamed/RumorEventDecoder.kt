/*
 * Decrypts a wrapped event's content into an inner event and builds a new rumor event from it.
 * buildRumor decrypts and parses through parseContent, then merges the inner fields with the outer
 * event's. decode wraps this and turns any exception into a logged null.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal class RumorEventDecoder(
    kind: Int,
    createdAt: Long,
    id: String,
    pubkey: String,
    content: String,
    sig: String,
    tags: Array<Array<String>>,
) : BaseRumorEvent(kind, createdAt, id, pubkey, content, sig, tags) {

    companion object {
        @JvmField
        val DEFAULT_DECODER = MultiModeHandler(1)
    }

    /**
     * Any Exception from decryption, parsing or building gives null rather than reaching the
     * caller.
     */
    suspend fun decode(crypto: TaskDispatcher): BaseRumorEvent? {
        return try {
            buildRumor(crypto)
        } catch (err: Exception) {
            RuntimeUtils.ensureActive(coroutineContext)
            LogConfig.log("RumorEvent", "Fail to decrypt or parse Rumor", err)
            null
        }

    }

    suspend fun parseContent(crypto: TaskDispatcher): EventPayload {
        // Empty content is not decrypted, and the empty string goes straight to the parser.
        val raw = if (this.content.length == 0) {
            ""
        } else {
            crypto.decryptContent(this.content, this.pubKey) as String
        }
        // Parses the decrypted JSON with a pooled reader and trims oversized buffers afterwards
        val reader = RuntimeUtils.obtainParser()
        reader.input = raw
        reader.length = raw.length
        reader.position = 0
        reader.mark = -1
        reader.inUse = true
        // On failure the reader's buffers are nulled out, it is recycled and trimmed, and the
        // error is rethrown.
        val json = try {
            reader.parse(false, true)
            val parsed = EventPayload(
                reader.parsedId,
                reader.parsedPubKey,
                if (reader.hasCreatedAt) reader.parsedCreatedAt else null,
                if (reader.hasKind) reader.parsedKind else null,
                reader.parsedTags,
                reader.parsedContent,
            )
            reader.recycle()
            parsed
        } catch (e: Throwable) {
            reader.input = ""
            reader.inUse = false
            reader.tagBuffer?.let { ArrayUtils.fill(0, it.size, null, it) }
            reader.stringBuffer?.let { ArrayUtils.fill(0, it.size, null, it) }
            reader.recycle()
            // Buffers that grew past 1024 tag or string slots, or 16384 chars, are dropped so the
            // shared reader does not keep them.
            if ((reader.tagBuffer?.size ?: 0) > 1024) {
                reader.tagBuffer = null
            }
            if ((reader.stringBuffer?.size ?: 0) > 1024) {
                reader.stringBuffer = null
            }
            if ((reader.charBuffer?.size ?: 0) > 16384) {
                reader.charBuffer = null
            }
            throw e
        }
        // On success the reader is recycled inside the try, and then freed and trimmed here.
        reader.input = ""
        reader.inUse = false
        if ((reader.tagBuffer?.size ?: 0) > 1024) {
            reader.tagBuffer = null
        }
        if ((reader.stringBuffer?.size ?: 0) > 1024) {
            reader.stringBuffer = null
        }
        if ((reader.charBuffer?.size ?: 0) > 16384) {
            reader.charBuffer = null
        }
        return json
    }

    suspend fun buildRumor(crypto: TaskDispatcher): BaseRumorEvent {
        val json = parseContent(crypto)
        val rumorTags = json.tags
        val pubkey = this.pubKey
        val parsedCreatedAt = json.createdAt
        // The inner timestamp is used only above 1000. For example, an inner 0 or missing value
        // gives the outer event's createdAt.
        val createdAt = if (parsedCreatedAt != null && parsedCreatedAt > 1000L) parsedCreatedAt
        else this.createdAt
        val kind = json.kind ?: -1
        // Merged tags list the inner tags first, then the outer event's tags.
        val mergedTags = ArrayUtils.concat(rumorTags ?: emptyArray(), this.tags) as Array<Array<String>>
        var content = json.content ?: ""
        val effectiveTags = rumorTags ?: arrayOf()
        // The id covers only the inner tags, not the merged ones, together with the outer pubkey,
        // the chosen timestamp, the kind and the content.
        val id = HexUtils.encode(DelayUtil.serialize(pubkey, createdAt, kind, effectiveTags, content))
        // The rumor gets an empty signature.
        return RumorFactory.create(kind, createdAt, id, pubkey, content, "", mergedTags)
    }
}
