// Stand-in: the bundled Nostr library's coroutine check and pooled event parser under the merged name RuntimeUtils (bundled library code).
package unnamed

import java.util.Collections
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object RuntimeUtils {
    private val pool = ThreadLocal<JsonEventParser>()
    private val busy: MutableSet<JsonEventParser> = Collections.newSetFromMap(WeakHashMap())

    /** Throws CancellationException when the context's job is cancelled. */
    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()

    /** This thread's parser, or a fresh one while that one is in use (a parse inside a parse). */
    @JvmStatic
    fun obtainParser(): JsonEventParser {
        val own = pool.get() ?: JsonEventParser().also { pool.set(it) }
        return if (isInUse(own)) JsonEventParser() else own
    }

    internal fun isInUse(parser: JsonEventParser): Boolean = synchronized(busy) { parser in busy }

    internal fun setInUse(parser: JsonEventParser, inUse: Boolean) {
        synchronized(busy) { if (inUse) busy.add(parser) else busy.remove(parser) }
    }
}

// The pooled reader's spellings (RumorEventDecoder) of JsonEventParser's fields and calls.

var JsonEventParser.length: Int
    get() = end
    set(value) { end = value }

var JsonEventParser.position: Int
    get() = pos
    set(value) { pos = value }

var JsonEventParser.mark: Int
    get() = nextEscape
    set(value) { nextEscape = value }

var JsonEventParser.inUse: Boolean
    get() = RuntimeUtils.isInUse(this)
    set(value) = RuntimeUtils.setInUse(this, value)

val JsonEventParser.parsedId: String? get() = eventId
val JsonEventParser.parsedPubKey: String? get() = pubkey
val JsonEventParser.parsedCreatedAt: Long get() = createdAt
val JsonEventParser.parsedKind: Int get() = kind
val JsonEventParser.parsedTags: Array<Array<String>>? get() = tags
val JsonEventParser.parsedContent: String? get() = content

var JsonEventParser.tagBuffer: Array<Array<String>>?
    get() = tagsScratch
    set(value) { tagsScratch = value }

var JsonEventParser.stringBuffer: Array<String>?
    get() = tagScratch
    set(value) { tagScratch = value }

var JsonEventParser.charBuffer: CharArray?
    get() = charBuf
    set(value) { charBuf = value }

fun JsonEventParser.parse(copy: Boolean, readIdAndPubkey: Boolean) = parseEvent(copy, readIdAndPubkey)

fun JsonEventParser.recycle() = clearFields()
