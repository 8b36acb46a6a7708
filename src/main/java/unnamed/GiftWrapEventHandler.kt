/*
 * Decrypts the content of a wrapped event and parses it into an event, logging a bech32 reference
 * to the event when that fails. unwrapGift calls unsealGift, which calls decodeText; decodeText
 * decrypts through the given TaskDispatcher with this event's pubKey and parses the plaintext as
 * JSON. Any exception on that path becomes a null result. At DEBUG logging the failure message
 * carries an "naddr" string for addressable events whose identifier and key fit one-byte length
 * fields, or an "nevent" string otherwise.
 */
package unnamed

import kotlin.coroutines.coroutineContext

open class GiftWrapEventHandler(
    id: Int,
    createdAt: Long,
    relayHint: String,
    authorPubKey: String,
    kind: String,
    senderSignature: String,
    prevHash: Array<Array<String>>,
) : BaseRumorEvent(id, createdAt, relayHint, authorPubKey, kind, senderSignature, prevHash) {

    /**
     * Two layers: a RumorEventDecoder result is decoded again with the same reducer, any other
     * event is returned as is, and null from unsealGift stops here.
     */
    suspend fun unwrapGift(reducer: TaskDispatcher): BaseRumorEvent? {
        val unsealed = unsealGift(reducer) ?: return null
        return if (unsealed is RumorEventDecoder) unsealed.decode(reducer) else unsealed
    }

    suspend fun unsealGift(reducer: TaskDispatcher): BaseRumorEvent? {
        return try {
            decodeText(reducer)
        } catch (e: Exception) {
            // The coroutine context goes through JobChecks.ensureActive before the exception is
            // logged and turned into null.
            JobChecks.ensureActive(coroutineContext)
            // The bech32 reference is built only when the minimum log level is DEBUG or lower.
            if (LogSettings.minLevel.compareTo(LogLevel.DEBUG) <= 0) {
                val pubKey = this.pubKey
                val kind = this.kind
                var encoded: String? = null
                if (this is AddressableEvent) {
                    val identifier = (this as AddressableEvent).identifier()
                    // UTF-8 byte length of the identifier
                    var utf8Length = 0
                    var index = 0
                    // Per char: below U+0080 one byte, below U+0800 two, a valid high and low
                    // surrogate pair four with both chars consumed, other chars three; a lone
                    // surrogate makes the count fall back to the size from
                    // TextEncoding.encodeUtf8. Example: "aé€" gives 1 + 2 + 3 = 6.
                    loop@ while (index < identifier.length) {
                        val ch = identifier[index]
                        if (ch < '\u0080') {
                            utf8Length++
                        } else if (ch < '\u0800') {
                            utf8Length += 2
                        } else {
                            if ('\ud800' <= ch && ch < '\udc00') {
                                val next = index + 1
                                if (next < identifier.length) {
                                    val low = identifier[next]
                                    if ('\udc00' <= low && low < '\ue000') {
                                        utf8Length += 4
                                        index = next + 1
                                        continue@loop
                                    }
                                }
                            }
                            if ('\ud800' <= ch && ch < '\ue000') {
                                utf8Length = TextEncoding.encodeUtf8(identifier).size
                                break@loop
                            }
                            utf8Length += 3
                        }
                        index++
                    }
                    // The identifier length and the key's byte count each go into one byte, so
                    // both must be at most 255 and the hex key must have even length; otherwise
                    // encoded stays null and the nevent form is used.
                    if (utf8Length <= 255 && (pubKey.length and 1) == 0 && pubKey.length / 2 <= 255) {
                        val size = TlvSizes.hexEntrySize(pubKey) + (utf8Length + 2) + 6
                        val writer = TlvWriter(size, 4)
                        val special = TlvType.SPECIAL.code()
                        val buffer = writer.buffer
                        val start = writer.position
                        // Layout of the first entry: the SPECIAL type byte, the UTF-8 length byte,
                        // then the identifier text from textStart.
                        writer.position = start + 1
                        buffer[start] = special
                        val textStart = start + 2
                        writer.position = textStart
                        buffer[start + 1] = utf8Length.toByte()
                        val length = identifier.length
                        var charIndex = 0
                        // ASCII chars are copied one byte each; at the first non-ASCII char the
                        // whole identifier is re-encoded and written from textStart over the ASCII
                        // bytes already written, and the loop ends.
                        while (charIndex < length) {
                            val ch = identifier[charIndex]
                            if (ch < '\u0080') {
                                buffer[writer.position++] = ch.code.toByte()
                                charIndex++
                                continue
                            }
                            // Non-ASCII text is written as a whole from its UTF-8 encoding.
                            val bytes = TextEncoding.encodeUtf8(identifier)
                            // The re-encoded size must match the count above, because the length
                            // byte is already written.
                            if (bytes.size == utf8Length) {
                                ArrayUtils.copyInto(bytes, buffer, textStart, 0, 0, 12)
                                writer.position = textStart + bytes.size
                            } else {
                                Checks.fail(
                                    TextFormat.surround(
                                        identifier.length,
                                        "utf8Length disagrees with encodeToByteArray for a ",
                                        "-char string",
                                    )
                                )
                            }
                            break
                        }
                        writer.addHex(pubKey, TlvType.AUTHOR.code())
                        writer.addInt(TlvType.KIND.code(), kind)
                        val checksumTable = Bech32Encoder.table
                        encoded = Bech32Encoder.encode("naddr", writer.buffer, Bech32Variant.Bech32)
                    }
                }
                // Reached when the event is not addressable or its identifier or key did not fit;
                // entries are the event id, the author key only when it has an even length of at
                // most 510 hex chars, and the kind.
                if (encoded == null) {
                    val eventId = this.id
                    var size = TlvSizes.hexEntrySize(eventId)
                    val hasAuthor = pubKey != null && (pubKey.length and 1) == 0 && pubKey.length / 2 <= 255
                    if (hasAuthor) {
                        size += TlvSizes.hexEntrySize(pubKey)
                    }
                    size += 6
                    val writer = TlvWriter(size, 4)
                    writer.addHex(eventId, TlvType.SPECIAL.code())
                    if (hasAuthor) {
                        writer.addHex(pubKey, TlvType.AUTHOR.code())
                    }
                    writer.addInt(TlvType.KIND.code(), kind)
                    val checksumTable = Bech32Encoder.table
                    encoded = Bech32Encoder.encode("nevent", writer.buffer, Bech32Variant.Bech32)
                }
                val message = "Couldn't Decrypt the content " + encoded
                LogWriter.write(LogLevel.DEBUG, "GiftWrapEvent", message, null)
            }
            null
        }
    }

    @Throws(DecryptionException::class)
    suspend fun decodeText(reducer: TaskDispatcher): BaseRumorEvent {
        val s = this.content
        // Empty content skips decryption and an empty string is parsed.
        val text: String = if (s.isEmpty()) "" else reducer.decryptContent(s, pubKey)
        return BaseRumorEvent.fromJson(text)
    }

    /** The suspend method ProcessContinuation4 (value, completion) re-enters: body not in the tree. */
    fun decryptContent(a: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("GiftWrapEventHandler.decryptContent: body not in the tree")
}
