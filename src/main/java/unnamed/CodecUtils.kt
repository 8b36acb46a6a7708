/*
 * Gathers many independent static helpers in one companion object. The Nostr identifier helpers
 * decode NIP-19 bech32 strings, split TLV records, and build nprofile, nevent and naddr strings.
 * The encoders write TLV types 0 to 3 in the same layout that decodeNip19 reads back through
 * parseTlvs, extractRelayUrls, toHexString and parseKind. Other helpers encode messages to JSON (a
 * fast writer path with a serializer fallback), parse unsigned numbers with overflow checks, read
 * bounded system properties, run coroutine timeouts, encode QR codes, measure text and caret
 * geometry, walk semantics trees, move a range of groups between two t75 tables, and inflate
 * size-capped gzip events. Outside toJson's borrowed writer, the only shared state is the three
 * mutable companion fields, which start as null.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.Locale
import java.util.Objects
import java.util.regex.Matcher
import java.util.zip.GZIPInputStream
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Subclasses supply the two abstract conversions. Every other member lives in the companion object
 * and can be called without an instance.
 */
abstract class CodecUtils
{
    // The int it returns is defined by each subclass. It takes a scratch byte array with an offset
    // and length rather than allocating one.
    abstract fun transformData(data: String, tempBytes: ByteArray, offset: Int, length: Int): Int

    // Implementations may signal failure with va2, as the annotation declares, instead of
    // returning a partial string.
    @Throws(va2::class)
    abstract fun decodeBytes(bytes: ByteArray, offset: Int, length: Int): String

    companion object
    {
        // This is mutable global state exposed to Java as a plain static field. It starts as null
        // and any caller may replace it.
        @JvmField
        var defaultTextStyle: q52? = null

        // Like defaultTextStyle, this is a static field that starts as null. Nothing in this
        // object reads or writes it.
        @JvmField
        var fallbackTextStyle: q52? = null

        /** The cached Filled.SettingsInputComponent icon (ComposeUtils.getIconForKind). */
        @JvmField
        var secondaryScheduler: TextStyleKey? = null

        // Turns an event's "r" tags into relays. A tag needs at least two entries to count, and
        // its second entry becomes the URL. A missing third entry grants both read and write. A
        // third entry of "read" or "write" (any case) grants only that one. Any other third value
        // yields a relay with neither flag, which is still kept.
        @JvmStatic
        fun getWebSocketRelays(event: NostrEvent2): ArrayList<Relay> {
            val relayTags = ArrayList<List<*>>()
            for (tag in event.tags) {
                val strings = tag as List<*>
                // The tag name match is exact and case-sensitive, so "R" tags are ignored. Entries
                // beyond the third are never looked at.
                if (strings.size >= 2 && strings[0] == "r") {
                    relayTags.add(strings)
                }
            }
            val relays = ArrayList<Relay>(relayTags.size)
            for (tag in relayTags) {
                // A non-String third entry fails the cast with ClassCastException rather than
                // being skipped.
                val permission = tag.getOrNull(2) as String?
                val permissionLower = permission?.lowercase(Locale.ROOT)
                val read = permissionLower == null || permissionLower == "read"
                val write = permissionLower == null || permissionLower == "write"
                // Surrounding whitespace is trimmed first, then every trailing slash is removed. A
                // URL ending in "//" loses both slashes.
                relays.add(Relay((tag[1] as String).trim().trimEnd('/'), read, write))
            }
            val filtered = ArrayList<Relay>()
            for (relay in relays) {
                // The scheme check runs after normalisation and is case-sensitive. Entries with
                // any other scheme, or an upper-case scheme, are dropped silently, while the input
                // order is kept.
                if (relay.url.startsWith("wss://") || relay.url.startsWith("ws://")) {
                    filtered.add(relay)
                }
            }
            return filtered
        }

        // Keeps the values of type-1 TLV records in input order and converts each with ud6.n.
        // Duplicate relays are kept as they are, and an empty list means no relay records were
        // present.
        @JvmStatic
        fun extractRelayUrls(tlvs: ArrayList<Pair<Int, ByteArray>>): ArrayList<String> {
            val relayEntries = ArrayList<Pair<Int, ByteArray>>()
            for (entry in tlvs) {
                if (entry.first == 1) {
                    relayEntries.add(entry)
                }
            }
            val relayUrls = ArrayList<String>(relayEntries.size)
            for (entry in relayEntries) {
                relayUrls.add(ud6.n(entry.second))
            }
            return relayUrls
        }

        // The holder is built through ya3.P with an empty inputs array and the factory held by the
        // composer. Its h field is then filled from composer.j(bt4.a) before composer.p(false)
        // runs.
        @JvmStatic
        fun rememberStateHolder(composer: qr1): xs4 {
            composer.a0(1967007413)
            val inputs = arrayOf<Any?>()
            var factory = composer.O()
            // A new o63(26) factory is created and handed to composer.k0 only when the value read
            // back equals the lm0.a marker. On later calls the stored factory is reused.
            if (factory === lm0.a) {
                factory = o63(26)
                composer.k0(factory)
            }
            val holder = ya3.P(inputs.copyOf(0), xs4.j_2, factory as fq1, composer, 3456, 0) as xs4
            holder.h = composer.j(bt4.a) as zs4
            composer.p(false)
            return holder
        }

        @JvmStatic
        fun putEntry(cache: on0, key: Any, value: Any) {
            cache.a.put(key, value)
        }

        // The timeout handle is obtained first, from the context of coroutine.i, and is registered
        // through oj0.O before the block is started by nf3.E. This order lets the handle exist
        // before the block can finish.
        @JvmStatic
        fun awaitWithTimeout(coroutine: po5, block: uq1): Any? {
            val timeoutHandle = rj0.x(coroutine.i.context).c(coroutine.j, coroutine, coroutine.h)
            oj0.O(coroutine, true, q11(0, timeoutHandle))
            return nf3.E(coroutine, false, coroutine, block)
        }

        // A missing property, or one hidden by a SecurityException, returns defaultValue without
        // any range check. A present value must parse as a Long and lie in minValue..maxValue
        // inclusive, otherwise IllegalStateException is thrown. For example, "0" with bounds 1..10
        // throws, and "abc" throws the unrecognised-value message.
        @JvmStatic
        fun getLongProperty(key: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            // The elvis applies to the whole try expression, so both the null result and the
            // caught exception take the early return.
            val property = try {
                System.getProperty(key)
            } catch (_: SecurityException) {
                null
            } ?: return defaultValue
            val parsed = property.toLongOrNull()
                ?: throw IllegalStateException("System property '$key' has unrecognized value '$property'")
            // Both bounds are inclusive, so a value equal to minValue or maxValue passes.
            if (minValue > parsed || parsed > maxValue) {
                throw IllegalStateException("System property '$key' should be in range $minValue..$maxValue, but is '$parsed'")
            }
            return parsed
        }

        @JvmStatic
        fun getIntProperty(key: String, defaultValue: Int, flags: Int): Int {
            // Bit 8 of the flags selects the full Int range as upper bound
            val maxValue = if ((flags and 8) != 0) Int.MAX_VALUE.toLong() else 2097150L
            // The lower bound is always 1. For example, flags 0 caps the value at 2097150 and
            // flags 8 allows up to Int.MAX_VALUE. Because both bounds fit in an Int, the final
            // toInt never truncates, but the default itself is returned unchecked.
            return getLongProperty(key, defaultValue.toLong(), 1L, maxValue).toInt()
        }

        // Encodes in two passes. Known types first go through a hand-written writer path. If that
        // path yields null (no matching branch, or a Labeled or Keyed2 writer returning false),
        // the message falls back to the kotlinx serializer chosen by type. Types matched by
        // neither pass raise IllegalArgumentException.
        @JvmStatic
        fun toJson(message: Keyed): String {
            // Runs the writer obtained from the pool and always resets it afterwards
            fun encodeWith(write: (sg2) -> String?): String? {
                // Flag a is set for the whole time the writer is in use and is cleared in the
                // finally block, together with the buffer reset.
                val writer = rj0.g()
                writer.a = true
                try {
                    return write(writer)
                } finally {
                    writer.a = false
                    // Oversized buffers are replaced instead of cleared, so one huge message does
                    // not keep a large StringBuilder (over 16384 chars) or byte array (over 32768
                    // bytes) alive. A smaller builder is only truncated to length 0.
                    if (writer.b.length > 16384) {
                        writer.b = StringBuilder(1024)
                    } else {
                        writer.b.setLength(0)
                    }
                    if (writer.c.size > 32768) {
                        writer.c = ByteArray(1024)
                    }
                    writer.d = 0
                }
            }

            // The order of these branches matters: a message that is an instance of several listed
            // types takes the first matching branch.
            val encoded: String? = when (message) {
                is BaseRumorEvent -> {
                    // This branch is the only fast path that does not go through encodeWith, so no
                    // writer is borrowed or reset here.
                    rj0.U(message)
                }

                is Filter -> encodeWith { writer ->
                    KeyedJson.writeFilter(writer, message)
                    writer.b.toString()
                }

                is Connector -> encodeWith { writer ->
                    aj0.k0(writer, message)
                    writer.b.toString()
                }

                is UnsignedEvent -> encodeWith { writer ->
                    writer.b.append("{\"created_at\":")
                    // The fields are written in a fixed order: created_at, kind, tags, content. No
                    // id, pubkey or signature is emitted. Tags and content go through writer.p and
                    // writer.l rather than a raw append, while created_at and kind are appended as
                    // plain numbers.
                    writer.b.append(message.createdAt)
                    writer.b.append(",\"kind\":")
                    writer.b.append(message.kind)
                    writer.b.append(",\"tags\":")
                    writer.p(message.tags)
                    writer.b.append(",\"content\":")
                    writer.l(message.content)
                    writer.b.append('}')
                    writer.b.toString()
                }

                is ListCollector -> encodeWith { writer ->
                    ni0.E(writer, message)
                    writer.b.toString()
                }

                is PlainResponse -> encodeWith { writer ->
                    ni0.F(writer, message)
                    writer.b.toString()
                }

                is Labeled -> encodeWith { writer ->
                    if (aj0.Y(writer, message)) writer.b.toString() else null
                }

                is Keyed2 -> encodeWith { writer ->
                    if (aj0.x(writer, message)) writer.b.toString() else null
                }

                else -> {
                    null
                }
            }
            // The fast path wins whenever it produced text. The serializer below is reached only
            // for a null result.
            if (encoded != null) {
                return encoded
            }
            val json = JsonProvider.json
            // The serializer lookup covers more types than the fast path; ExtensionBase,
            // ObjectPayload, the Nip47 types, StringPair and the stubs are handled only here.
            return when (message) {
                is BaseRumorEvent -> json.encodeToString(BaseRumorEvent.serializer(), message)
                is Filter -> json.encodeToString(KeyedJson.filter(), message)
                is Connector -> json.encodeToString(KeyedJson.connector(), message)
                is UnsignedEvent -> json.encodeToString(UnsignedEvent.serializer(), message)
                is Labeled -> json.encodeToString(Labeled.Companion.serializer(), message)
                is Keyed2 -> json.encodeToString(Keyed2.serializer(), message)
                is ListCollector -> json.encodeToString(ListCollector.serializer(), message)
                is PlainResponse -> json.encodeToString(PlainResponse.serializer(), message)
                is ExtensionBase -> json.encodeToString(KeyedJson.extensionBase(), message)
                is ObjectPayload -> json.encodeToString(ObjectPayload.serializer(), message)
                is Nip47ResponseSource -> json.encodeToString(Nip47ResponseSource.serializer(), message)
                is Nip47NotificationSource -> json.encodeToString(Nip47NotificationSource.serializer(), message)
                is Nip47Source -> json.encodeToString(Nip47Source.serializer(), message)
                is Nip47Target -> json.encodeToString(Nip47Target.serializer(), message)
                is StringPair -> json.encodeToString(KeyedJson.stringPair(), message)
                is NostrEventStub -> json.encodeToString(NostrEventStub.serializer(), message)
                is NostrEventStub2 -> json.encodeToString(NostrEventStub2.serializer(), message)
                is NostrEventStub3 -> json.encodeToString(NostrEventStub3.serializer(), message)
                is NostrEventStub4 -> json.encodeToString(NostrEventStub4.serializer(), message)
                else -> throw IllegalArgumentException("Unsupported type: ${message::class}")
            }
        }

        // Parses a non-empty string of decimal digits, with an optional single leading '+', into a
        // UInt. It returns null for an empty string, a lone "+", a '-' or any non-digit, and any
        // value above UInt.MAX_VALUE. For example, "+42" gives 42u and "4294967295" gives the
        // maximum.
        @JvmStatic
        fun parseUInt(text: String): UInt? {
            i83.I(10)
            val strLen = text.length
            if (strLen == 0) return null

            var result = 0
            val firstChar = text[0]
            var index: Int
            // Any first character below '0' other than '+' is rejected, which includes '-'.
            // Characters above '9' are caught by the digit check instead.
            if (firstChar < '0') {
                index = 1
                if (strLen == 1 || firstChar != '+') return null
            } else {
                index = 0
            }

            // The limit starts at a smaller constant. The first time result exceeds it, the limit
            // is widened once to the all-ones value divided by 10 (unsigned). Exceeding that
            // widened limit, or exceeding the limit after it has already been widened, returns
            // null.
            var limit = 119304647
            while (index < strLen) {
                val digit = Character.digit(text[index].code, 10)
                if (digit < 0) return null
                if (Integer.compareUnsigned(result, limit) > 0) {
                    if (limit != 119304647) return null
                    limit = Integer.divideUnsigned(-1, 10)
                    if (Integer.compareUnsigned(result, limit) > 0) return null
                }
                // The wrap check catches overflow on the final addition. For "4294967296": result
                // 429496729 passes the limit, shifted becomes 4294967290, and adding 6 wraps to 0,
                // which is below shifted, so null is returned.
                val shifted = result * 10
                result = digit + shifted
                if (Integer.compareUnsigned(result, shifted) < 0) return null
                index++
            }
            return result.toUInt()
        }

        // When parsing fails, the value comes from ad5.g0(text) instead. A successful parse is
        // reinterpreted as a signed Long, so "18446744073709551615" returns -1L.
        @JvmStatic
        fun parseUnsignedLongOrThrow(text: String): Long {
            val parsed = parseUnsignedLong(text) ?: ad5.g0(text)
            return parsed.toLong()
        }

        // This mirrors parseUInt for 64-bit values: an optional leading '+', digits only, and null
        // on empty input, a lone sign, a bad character or a value above ULong.MAX_VALUE.
        @JvmStatic
        fun parseUnsignedLong(text: String): ULong? {
            i83.I(10)
            val strLen = text.length
            if (strLen == 0) return null

            var index = 0
            val firstChar = text[0]
            if (firstChar < '0') {
                index = 1
                if (strLen == 1 || firstChar != '+') return null
            }

            var result = 0L
            // As in parseUInt, the smaller starting limit is widened once to the all-ones Long
            // divided by 10 (unsigned). The wrap check after the addition catches overflow on the
            // last digit.
            var limit = 512409557603043100L
            while (index < strLen) {
                val digit = Character.digit(text[index].code, 10)
                if (digit < 0) return null
                if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                    if (limit != 512409557603043100L) return null
                    limit = java.lang.Long.divideUnsigned(-1L, 10L)
                    if (java.lang.Long.compareUnsigned(result, limit) > 0) return null
                }
                val shifted = result * 10L
                result = (digit.toLong() and 0xffffffffL) + shifted
                if (java.lang.Long.compareUnsigned(result, shifted) < 0) return null
                index++
            }
            return result.toULong()
        }

        // Walks the semantics tree depth first through an explicit stack. Visible nodes without
        // the py4.i property and with non-empty bounds are examined. A node with both the fy4.e
        // action and a py4.u range whose b value is above zero is reported as a ru4 at depth + 1,
        // and its subtree is scanned recursively at that depth. Other qualifying nodes have their
        // children pushed instead. Hidden or zero-area nodes are skipped together with their whole
        // subtree.
        @JvmStatic
        fun collectScrollableNodes(node: ly4, depth: Int, onCandidate: qu4) {
            // The stack starts with room for 16 entries and holds only nodes still waiting to be
            // examined.
            val stack = an3(0, arrayOfNulls<ly4>(16))
            var children = node.i(false, false)
            while (true) {
                // A batch of children is appended at the end, and pops take from the end. The last
                // child of each batch is therefore examined first.
                stack.d(stack.h, children)
                while (true) {
                    val size = stack.h
                    if (size == 0) {
                        return
                    }
                    // Popping removes the top entry, so the loop ends once every pushed node has
                    // been taken off.
                    val child = stack.k(size - 1) as ly4
                    val hidden = ud6.D(child)
                    val config = child.d
                    val properties = config.f
                    // Nodes failing these checks fall through to the next pop without pushing
                    // their children, which prunes their subtree.
                    if (!hidden && !properties.c(py4.i)) {
                        val coordinator = child.d()
                            ?: throw df1.g("Expected semantics node to have a coordinator.")
                        val bounds = wj0.O(pk0.s(coordinator))
                        // The bounds must have positive width and height. A rectangle with a equal
                        // to c, or b equal to d, counts as empty.
                        if (bounds.a < bounds.c && bounds.b < bounds.d) {
                            val scrollAction = config.f.g(fy4.e) as uq1?
                            val verticalRange = properties.g(py4.u) as pu4?
                            if (scrollAction != null && verticalRange != null &&
                                (verticalRange.b.b() as Number).toFloat() > 0.0f
                            ) {
                                // A reported node's own children are not pushed here; the
                                // recursive call scans them with the deeper depth and a stack of
                                // its own.
                                val childDepth = depth + 1
                                onCandidate.j(ru4(child, childDepth, bounds, coordinator))
                                collectScrollableNodes(child, childDepth, onCandidate)
                                continue
                            }
                            // The break returns to the outer loop, which pushes this node's
                            // children before popping again.
                            children = child.i(false, false)
                            break
                        }
                    }
                }
            }
        }

        // A non-positive duration, or one whose derived millisecond value is not positive, fails
        // at once with oo5 "Timed out immediately". Otherwise the block runs through
        // awaitWithTimeout on a po5 that holds the millisecond value and the caller's
        // continuation.
        @JvmStatic
        suspend fun withTimeout(duration: Long, block: n7): Any? {
            // The millisecond value comes from combining duration with a 999999-nanosecond value
            // through l81.e. If the low bit of that result is set and l81.d returns false, the
            // result is shifted right by one. Otherwise it is converted through l81.f in
            // MILLISECONDS.
            val timeMillis = if (duration > 0L) {
                val rounded = l81.e(duration, pk0.W(999999L, p81.NANOSECONDS))
                if ((rounded.toInt() and 1) == 1 && !l81.d(rounded)) {
                    rounded shr 1
                } else {
                    l81.f(rounded, p81.MILLISECONDS)
                }
            } else {
                0L
            }
            if (timeMillis <= 0L) throw oo5("Timed out immediately", null)
            // The continuation is used without interception, so the result of awaitWithTimeout
            // either resumes it later or is returned directly if it completed without suspending.
            return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                awaitWithTimeout(po5(timeMillis, continuation), block)
            }
        }

        // Unlike withTimeout, a non-positive timeout returns null without running the block.
        @JvmStatic
        suspend fun withTimeoutOrNull(timeMillis: Long, block: uq1): Any? {
            if (timeMillis <= 0L) return null
            var timeoutCoroutine: po5? = null
            try {
                // The created po5 is kept so a later oo5 can be traced to this call. The catch
                // compares against it by identity.
                return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val coroutine = po5(timeMillis, continuation)
                    timeoutCoroutine = coroutine
                    awaitWithTimeout(coroutine, block)
                }
            } catch (err: oo5) {
                // An oo5 whose f field is not this call's coroutine belongs to another timeout and
                // is rethrown. Only this call's own timeout becomes null.
                if (err.f !== timeoutCoroutine) throw err
                return null
            }
        }

        // Builds an oh from the name and config.a; other fields of config are not used.
        @JvmStatic
        fun buildRequest(config: zb2, name: String): oh {
            return oh(name, config.a)
        }

        // Matcher.find(int) resets the matcher and searches from the given index. An index outside
        // the input makes it throw IndexOutOfBoundsException. A match is wrapped together with the
        // searched sequence.
        @JvmStatic
        fun matchAt(matcher: Matcher, from: Int, sequence: CharSequence): g83? {
            return if (matcher.find(from)) g83(matcher, sequence) else null
        }

        // Builds a caret rectangle whose top and bottom come from the cursor rect and whose width
        // is density.Y(2.0f). In RTL mode the horizontal position is mirrored across width. For
        // example, with width 100, caret left 10 and thickness 4, LTR gives 10..14 and RTL gives
        // 86..90.
        @JvmStatic
        fun getSelectionRect(density: mz0, offset: Int, layout: mq5, cursorRects: nm5?, rtl: Boolean, width: Int): fk4 {
            // Without cursorRects, fk4.e is used, so the caret position then comes from that value
            // rather than from the layout.
            val cursorRect = if (cursorRects != null) {
                cursorRects.c(layout.b.r(offset))
            } else {
                fk4.e
            }
            val caretLeft = cursorRect.a
            val thickness = density.Y(2.0f)
            val left = if (rtl) width - caretLeft - thickness else caretLeft
            val right = if (rtl) width - caretLeft else thickness + caretLeft
            return fk4(left, cursorRect.b, right, cursorRect.d)
        }

        // Only the first three points (six floats) are used, so this is the area of the triangle
        // they form by the shoelace formula. Any further points are ignored, and fewer than six
        // floats give 0.
        @JvmStatic
        fun polygonArea(points: FloatArray): Float {
            if (points.size < 6) return 0.0f
            val x1 = points[0]
            val y1 = points[1]
            val x2 = points[2]
            val y2 = points[3]
            val x3 = points[4]
            val y3 = points[5]
            // Worked example: the points (0,0), (4,0) and (0,3) give 4*3 = 12 inside the
            // parentheses, so the area is 6. The absolute value makes the result the same for
            // clockwise and counter-clockwise order.
            val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
            if (area < 0.0f) return -area
            return area
        }

        // Returns a packed Long with a start offset in the high 32 bits and an end offset in the
        // low 32 bits. An offset of -1 returns fallbackOffset paired with a low half of -1.
        // Otherwise the offset is mapped through the layout's offset mapping and state.f, the pair
        // of results is classified, and each case packs its own start or end, using pk0.v with
        // v96.Start or v96.End.
        @JvmStatic
        fun mapOffset(offset: Int, fallbackOffset: Int, state: pq5): Long {
            if (offset == -1) {
                return (fallbackOffset.toLong() shl 32) or 0xffffffffL
            }
            // Direction comes only from comparing the two offsets. An offset equal to
            // fallbackOffset counts as forward.
            val isBackward = offset > fallbackOffset
            val layoutState = state.c
            val layoutResult = if (layoutState != null) layoutState.value as nq5? else null
            val offsetMapping: q92? = layoutResult?.b
            // Without a layout result or offset mapping, the offset maps to itself through
            // nf3.i(offset, offset).
            val untransformedRange = if (offsetMapping != null) {
                offsetMapping.a(offset, false)
            } else {
                nf3.i(offset, offset)
            }
            val transformedRange = state.f(untransformedRange)
            // The four cases come from whether zm5.c holds for the untransformed range and for the
            // transformed range, giving Untransformed, Replacement, Insertion or Deletion.
            val mappingType = if (zm5.c(untransformedRange) && zm5.c(transformedRange)) {
                o62.Untransformed
            } else if (!zm5.c(untransformedRange) && !zm5.c(transformedRange)) {
                o62.Replacement
            } else if (zm5.c(untransformedRange) && !zm5.c(transformedRange)) {
                o62.Insertion
            } else {
                o62.Deletion
            }
            val end = v96.End
            val start = v96.Start
            // The transformed range is itself packed the same way, with its start in the high half
            // and its end in the low half.
            val rangeStart = (transformedRange shr 32).toInt()
            val rangeEnd = (transformedRange and 0xffffffffL).toInt()
            // The branches are chosen by the enum ordinal, so reordering o62's constants would
            // change which packing each case gets.
            return when (mappingType.ordinal) {
                0 -> pk0.v(offset, if (isBackward) start else end)
                1 -> if (isBackward) {
                    if (offset == rangeStart) pk0.v(offset, start) else pk0.v(rangeEnd, end)
                } else {
                    if (offset == rangeEnd) pk0.v(offset, end) else pk0.v(rangeStart, start)
                }
                2 -> if (isBackward) pk0.v(rangeEnd, start) else pk0.v(rangeStart, end)
                3 -> (offset.toLong() shl 32) or 0xffffffffL
                else -> Errors.unreachable()
            }
        }

        // Creates a new y44 from hu5.a and dy1.w on every call; nothing is cached.
        @JvmStatic
        fun createDefaultSettings(): vm3 {
            return y44(hu5.a, dy1.w)
        }

        // Objects.requireNonNull throws NullPointerException for a null context before lp3 is
        // built.
        @JvmStatic
        fun createImageLoader(context: Context): lp3 {
            val loader = lp3(Objects.requireNonNull(context))
            val options = loader.b
            val components = options.s
            // Three components are added to options.s in a fixed order: tl0 (built from the
            // registry itself), then vl0, then k01.
            components.a(tl0(components))
            val registry = options.s
            registry.a(vl0())
            registry.a(k01())
            return loader
        }

        // Decodes a bech32 NIP-19 string after trimming it and removing one leading "nostr:". The
        // steps are: check the characters, check the case, split off the prefix, look up each data
        // value, verify the checksum, turn the 5-bit values into bytes, and then dispatch on the
        // prefix. Every failure goes through Errors.reject, except an unmapped data character,
        // which fails the require with IllegalArgumentException.
        @JvmStatic
        fun decodeNip19(input: String): Nip19Entity {
            val str = input.trim().removePrefix("nostr:")

            // Only printable ASCII from '!' to '~' is accepted, so spaces and non-ASCII characters
            // inside the string are rejected.
            for (c in str) {
                if (c < '!' || c > '~') {
                    Errors.reject("invalid character")
                }
            }

            val hasLowerCase = str.any { it in 'a'..'z' }
            val hasUpperCase = str.any { it in 'A'..'Z' }

            // The whole string must be a single case. Letters in only one case are accepted, and
            // upper-case input is then lower-cased.
            if (hasLowerCase && hasUpperCase) {
                Errors.reject("mixed case")
            }

            val lowerStr = str.lowercase(Locale.ROOT)
            // The split happens at the first '1'. An index of 0 (empty prefix) or -1 (no '1') is
            // rejected as a missing prefix.
            val separatorIndex = lowerStr.indexOf('1')

            if (separatorIndex < 1) {
                Errors.reject("missing hrp")
            }

            // At least six characters must follow the separator, because the last six data values
            // are the checksum.
            if (lowerStr.length - separatorIndex - 1 < 6) {
                Errors.reject("checksum too short")
            }

            val hrp = lowerStr.substring(0, separatorIndex)

            val dataLength = lowerStr.length - separatorIndex - 1
            val data = IntArray(dataLength)
            for (index in 0 until dataLength) {
                val c = lowerStr[separatorIndex + 1 + index]
                // Characters at or above 0x80 map to -1 without indexing the table.
                val value = if (c < '\u0080') Bech32Codec.charsetRev[c.code] else -1
                require(value != -1) { "invalid data character: $c" }
                data[index] = value
            }

            // The checksum runs over the expanded prefix followed by every data value, including
            // the six checksum values, and must come out as exactly 1.
            if (Bech32Codec.polymod(Bech32Codec.hrpExpand(hrp) + data) != 1) {
                Errors.reject("invalid checksum")
            }

            // The last six values are the checksum
            val values = data.copyOfRange(0, dataLength - 6)
            val payload = ByteArray(values.size)
            for (index in values.indices) {
                payload[index] = values[index].toByte()
            }
            // The conversion is done without padding. Five-bit groups are regrouped into bytes,
            // and no partial byte is added at the end.
            val converted = Bech32Codec.convertBits(payload, 5, 8, false)

            // For the plain prefixes (note, npub, nsec) the converted bytes go straight to
            // toHexString, so they must be exactly 32 bytes. The TLV prefixes take their fields
            // from parseTlvs.
            return when (hrp) {
                "nprofile" -> {
                    val tlvs = parseTlvs(converted)
                    // When a TLV type repeats, the first record wins. Relay URLs are the exception
                    // and are collected from every type-1 record.
                    val pubkeyBytes = tlvs.firstOrNull { it.first == 0 }?.second
                        ?: Errors.reject("nprofile missing pubkey TLV")
                    NprofileEntity(toHexString(pubkeyBytes), extractRelayUrls(tlvs))
                }

                "nevent" -> {
                    val tlvs = parseTlvs(converted)
                    // For nevent only the id (type 0) is required. Author (type 2) and kind (type
                    // 3) become null when absent, but if present they must pass the 32-byte and
                    // 4-byte checks.
                    val eventIdBytes = tlvs.firstOrNull { it.first == 0 }?.second
                        ?: Errors.reject("nevent missing id TLV")
                    val authorBytes = tlvs.firstOrNull { it.first == 2 }?.second
                    val kindBytes = tlvs.firstOrNull { it.first == 3 }?.second
                    val eventId = toHexString(eventIdBytes)
                    val relays = extractRelayUrls(tlvs)
                    val author = if (authorBytes != null) toHexString(authorBytes) else null
                    val kind = if (kindBytes != null) parseKind(kindBytes) else null
                    NeventEntity(eventId, relays, author, kind)
                }

                "nrelay" -> {
                    val tlvs = parseTlvs(converted)
                    val urlBytes = tlvs.firstOrNull { it.first == 0 }?.second
                        ?: Errors.reject("nrelay missing url TLV")
                    // The relay URL is taken from the first type-0 record through ud6.n. Other
                    // records are ignored.
                    NrelayEntity(ud6.n(urlBytes))
                }

                "note" -> {
                    // These branches require exactly 32 bytes through toHexString, and the
                    // checksum has already been verified at this point.
                    NoteEntity(toHexString(converted))
                }

                "npub" -> {
                    NpubEntity(toHexString(converted))
                }

                "nsec" -> {
                    NsecEntity(toHexString(converted))
                }

                "naddr" -> {
                    val tlvs = parseTlvs(converted)
                    // For naddr, all three of identifier, author and kind are required, in that
                    // order of checks. The identifier bytes are decoded as UTF-8 text rather than
                    // hex.
                    val identifierBytes = tlvs.firstOrNull { it.first == 0 }?.second
                        ?: Errors.reject("naddr missing identifier TLV")
                    val authorBytes = tlvs.firstOrNull { it.first == 2 }?.second
                        ?: Errors.reject("naddr missing author TLV")
                    val kindBytes = tlvs.firstOrNull { it.first == 3 }?.second
                        ?: Errors.reject("naddr missing kind TLV")
                    NaddrEntity(
                        identifierBytes.decodeToString(),
                        toHexString(authorBytes),
                        parseKind(kindBytes),
                        extractRelayUrls(tlvs)
                    )
                }

                else -> {
                    Errors.reject("unknown NIP-19 prefix: $hrp")
                }
            }
        }

        // The hex text is converted through wj0.t, and the result must be exactly 32 bytes. The
        // label only names the field in the error message.
        @JvmStatic
        fun decodeHex32(hex: String, label: String): ByteArray {
            val bytes = wj0.t(hex)
            if (bytes.size != 32) throw IllegalArgumentException("$label must be 32 bytes, got ${bytes.size}")
            return bytes
        }

        // Accepts a 64-character hex key in either case and returns it lower-cased. Otherwise the
        // input must decode as npub or nprofile, whose pubkey is returned. Secret keys raise
        // SecretKeyInputException, and any other NIP-19 kind is rejected as not a public key.
        @JvmStatic
        fun normalizePubkey(input: String): String {
            val str = input.trim().removePrefix("nostr:")

            // The hex fast path runs after trimming and removing "nostr:", so "nostr:" followed by
            // 64 hex characters is accepted too.
            if (str.length == 64 && str.length % 2 == 0 && str.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) {
                return str.lowercase(Locale.ROOT)
            }

            // The prefix check is case-sensitive, so it catches "nsec1..." before any decoding.
            // Upper-case "NSEC1..." gets past it but decodes to an NsecEntity and is refused
            // below.
            if (str.startsWith("nsec1")) throw SecretKeyInputException()

            // decodeNip19 trims and removes "nostr:" again, which has no effect on the already
            // stripped string.
            return when (val decoded = decodeNip19(str)) {
                is NpubEntity -> decoded.pubkey
                is NprofileEntity -> decoded.pubkey
                is NsecEntity -> throw SecretKeyInputException()
                else -> Errors.reject("not a public key: $input")
            }
        }

        // The type read first decides the record layout. Type 1 reads two byte blocks and builds a
        // gb4. Type 2 reads a usage that must lie in 1..3, then a byte block, the value from
        // reader.l(), and another byte block, and builds an hb4. Any other type is rejected.
        @JvmStatic
        fun readPreSharedKey(reader: uo5): ib4 {
            // The reads are sequential on one reader, so their order must match how the record was
            // written. The constructor arguments are reordered afterwards, with the timestamp
            // placed first.
            val type = reader.m()
            if (type != 1) {
                if (type == 2) {
                    val usage = reader.m()
                    if (usage in 1..3) {
                        val firstBytes = reader.i()
                        val timestamp = reader.l()
                        val secondBytes = reader.i()
                        return hb4(timestamp, firstBytes, secondBytes, usage)
                    }
                    Errors.rejectValue("Unknown ResumptionPSKUsage: $usage")
                }
                Errors.reject("Unknown PSKType: $type")
            }
            val firstBytes = reader.i()
            val secondBytes = reader.i()
            return gb4(firstBytes, secondBytes)
        }

        // Encodes the text as a QR code and draws it into a pt of at least 512 by 512. The steps
        // are: read the hints, build the bit stream (minimal compact encoding or a single mode),
        // pick a version, add terminator and pad bytes, split into blocks and compute Reed-Solomon
        // error-correction bytes, interleave, choose or take the mask pattern, and scale the
        // modules with the quiet-zone margin. Failures that depend on size throw mq.
        @JvmStatic
        @Throws(mq::class)
        fun encodeQrCode(contents: String, hints: Map<*, *>): pt {
            // Empty contents are rejected before any hint is read.
            if (contents.isEmpty()) {
                Errors.reject("Found empty contents")
            }
            val errorCorrectionKey = sd1.ERROR_CORRECTION
            // The error-correction level defaults to 1. When present, the hint's string form is
            // converted through df1.F.
            val errorCorrection = if (hints.containsKey(errorCorrectionKey)) {
                df1.F(hints[errorCorrectionKey]!!.toString())
            } else {
                1
            }
            val marginKey = sd1.MARGIN
            // The margin is counted in modules per side and defaults to 4. A non-numeric hint
            // throws NumberFormatException.
            val margin = if (hints.containsKey(marginKey)) {
                Integer.parseInt(hints[marginKey]!!.toString())
            } else {
                4
            }
            val defaultCharset = ud1.b
            val gs1FormatKey = sd1.GS1_FORMAT
            val gs1Format = hints.containsKey(gs1FormatKey) &&
                java.lang.Boolean.parseBoolean(hints[gs1FormatKey]!!.toString())
            val compactKey = sd1.QR_COMPACT
            val qrCompact = hints.containsKey(compactKey) &&
                java.lang.Boolean.parseBoolean(hints[compactKey]!!.toString())
            val charsetKey = sd1.CHARACTER_SET
            val hasCharset = hints.containsKey(charsetKey)
            // An unsupported charset name falls back to the default ud1.b instead of failing.
            val charset: Charset = if (hasCharset) {
                try {
                    Charset.forName(hints[charsetKey]!!.toString())
                } catch (_: UnsupportedCharsetException) {
                    defaultCharset
                }
            } else {
                defaultCharset
            }

            val bits: ot
            val version: uy5
            // Compact mode runs the minimal encoder against three version ranges, ch3.e(1) to
            // ch3.e(3). It keeps the smallest result that fits its range under ud1.c. On a tie in
            // size the earlier range wins.
            if (qrCompact) {
                val encoderCharset = if (charset == defaultCharset) null else charset
                val candidates = arrayOfNulls<qg0>(3)
                // When the charset equals the default, null is passed so the encoder does not
                // force an ECI for it.
                val minimalEncoder = ch3(contents, encoderCharset, gs1Format, errorCorrection)
                val versions = arrayOf(ch3.e(1), ch3.e(2), ch3.e(3))
                candidates[0] = minimalEncoder.d(versions[0])
                candidates[1] = minimalEncoder.d(versions[1])
                candidates[2] = minimalEncoder.d(versions[2])
                var smallestSize = Int.MAX_VALUE
                var smallestIndex = -1
                for (index in 0 until 3) {
                    val candidate = candidates[index]!!
                    val size = candidate.v(candidate.h as uy5)
                    // A candidate counts only when ud1.c accepts its bit size for that range's
                    // version. A smaller size alone is not enough.
                    if (ud1.c(size, versions[index], minimalEncoder.d) && size < smallestSize) {
                        smallestSize = size
                        smallestIndex = index
                    }
                }
                // If none of the three ranges fits, the data is too large for any version.
                if (smallestIndex < 0) {
                    throw mq("Data too big for any version", 0)
                }
                val chosen = candidates[smallestIndex]!!
                bits = ot()
                val edges = chosen.g as ArrayList<*>
                // Each edge adds a 4-bit mode indicator. When it covers characters, it also adds a
                // character count whose width depends on the chosen version.
                for (item in edges) {
                    val edge = item as bh3
                    val charsetIndex = edge.c
                    val owner = edge.e
                    val encoder = owner.i as ch3
                    val edgeMode = edge.a
                    bits.b(edgeMode.g, 4)
                    val characterCount = edge.d
                    if (characterCount > 0) {
                        bits.b(edge.a(), edgeMode.a(owner.h as uy5))
                    }
                    // An ECI edge adds only the 8-bit charset designator after its header. It
                    // carries no text of its own.
                    if (edgeMode == ak3.ECI) {
                        val eciCharset = encoder.c.a[charsetIndex].charset()
                        bits.b((j80.i[eciCharset.name()] as j80).f[0], 8)
                        continue
                    }
                    // The text covered by the edge is edge.b up to edge.b + characterCount,
                    // encoded in the edge's mode and charset.
                    if (characterCount > 0) {
                        val text = encoder.a
                        val from = edge.b
                        ud1.a(text.substring(from, characterCount + from), edgeMode, bits, encoder.c.a[charsetIndex].charset())
                    }
                }
                version = chosen.h as uy5
            } else {
                val shiftJis = pc5.b
                val byteMode = ak3.BYTE
                val mode: ak3
                // Kanji mode is used only when pc5.b exists, equals the chosen charset and ud1.b
                // accepts the whole text. Otherwise one mode is picked for the whole text from its
                // characters.
                if (shiftJis == null || shiftJis != charset || !ud1.b(contents)) {
                    var hasAlphanumeric = false
                    var hasNumeric = false
                    var onlyCodeCharacters = true
                    for (c in contents) {
                        if (c >= '0' && c <= '9') {
                            hasNumeric = true
                            continue
                        }
                        val alphanumericCodes = ud1.a
                        // The alphanumeric table covers only characters below '`', so lower-case
                        // letters always force byte mode.
                        if ((if (c < '`') alphanumericCodes[c.code] else -1) != -1) {
                            hasAlphanumeric = true
                            continue
                        }
                        onlyCodeCharacters = false
                        break
                    }
                    // If every character is a code character and any of them is non-numeric,
                    // alphanumeric mode is chosen. Pure digits give numeric mode. For example,
                    // "123" is numeric, "12A" is alphanumeric and "12a" is byte.
                    mode = if (!onlyCodeCharacters) {
                        byteMode
                    } else if (hasAlphanumeric) {
                        ak3.ALPHANUMERIC
                    } else if (hasNumeric) {
                        ak3.NUMERIC
                    } else {
                        byteMode
                    }
                } else {
                    mode = ak3.KANJI
                }
                val headerBits = ot()
                // An ECI header (mode 7 plus an 8-bit designator) is written only in byte mode,
                // only when a charset hint was given, and only when j80.i knows that charset.
                if (mode == byteMode && hasCharset) {
                    val eci = j80.i[charset.name()] as j80?
                    if (eci != null) {
                        headerBits.b(7, 4)
                        headerBits.b(eci.f[0], 8)
                    }
                }
                // GS1 data is marked with the FNC1-first-position indicator 5 before the mode
                // indicator.
                if (gs1Format) {
                    headerBits.b(5, 4)
                }
                headerBits.b(mode.g, 4)
                val dataBits = ot()
                ud1.a(contents, mode, dataBits, charset)
                val versionKey = sd1.QR_VERSION
                // Without a version hint, the version is chosen in two passes. The count-field
                // width grows with the version, so a size estimated with version 1's width can
                // change once the real version is known.
                if (!hints.containsKey(versionKey)) {
                    // The first estimate uses version 1's count-field width, and the smallest
                    // version that fits it becomes provisional.
                    val provisionalBits = mode.a(uy5.c(1)) + headerBits.g + dataBits.g
                    var provisionalVersion: uy5? = null
                    for (versionNumber in 1..40) {
                        val candidate = uy5.c(versionNumber)
                        if (ud1.c(provisionalBits, candidate, errorCorrection)) {
                            provisionalVersion = candidate
                            break
                        }
                    }
                    if (provisionalVersion == null) {
                        throw mq("Data too big", 0)
                    }
                    // The total is recomputed with the provisional version's count width, and the
                    // scan from version 1 is repeated. It picks the smallest version that fits the
                    // corrected size.
                    val bitsNeeded = mode.a(provisionalVersion) + headerBits.g + dataBits.g
                    var chosenVersion: uy5? = null
                    for (versionNumber in 1..40) {
                        val candidate = uy5.c(versionNumber)
                        if (ud1.c(bitsNeeded, candidate, errorCorrection)) {
                            chosenVersion = candidate
                            break
                        }
                    }
                    version = chosenVersion ?: throw mq("Data too big", 0)
                } else {
                    // A requested version is never raised to fit. If the data does not fit it, mq
                    // is thrown.
                    version = uy5.c(Integer.parseInt(hints[versionKey]!!.toString()))
                    if (!ud1.c(mode.a(version) + headerBits.g + dataBits.g, version, errorCorrection)) {
                        throw mq("Data too big for requested version", 0)
                    }
                }
                // The final stream is the header bits, then the character count, then the data
                // bits.
                bits = ot()
                val headerSize = headerBits.g
                bits.c(headerSize)
                for (index in 0 until headerSize) {
                    bits.a(headerBits.d(index))
                }
                // Byte mode counts encoded bytes. The other modes count UTF-16 chars of the text.
                val characterCount = if (mode == byteMode) {
                    dataBits.e()
                } else {
                    contents.length
                }
                val countBits = mode.a(version)
                val countLimit = 1 shl countBits
                // The count must fit its field. For example, an 8-bit count field allows at most
                // 255, and 256 throws.
                if (characterCount >= countLimit) {
                    throw mq("$characterCount is bigger than ${countLimit - 1}", 0)
                }
                bits.b(characterCount, countBits)
                val dataSize = dataBits.g
                bits.c(bits.g + dataSize)
                for (index in 0 until dataSize) {
                    bits.a(dataBits.d(index))
                }
            }

            // The number of data bytes is the total codewords minus one error-correction run per
            // Reed-Solomon block, summed over all block groups.
            val ecBlocks = version.c[df1.E(errorCorrection)]
            val totalBytes = version.d
            val ecCodewordsPerBlock = ecBlocks.a
            val blockGroups = ecBlocks.b as Array<ch1>
            var numRsBlocks = 0
            for (group in blockGroups) {
                numRsBlocks += group.b
            }
            // The capacity is numDataBytes * 8 bits, and the stream is filled exactly to it below.
            val numDataBytes = totalBytes - numRsBlocks * ecCodewordsPerBlock
            val capacityBits = numDataBytes * 8
            if (bits.g > capacityBits) {
                throw mq("data bits cannot fit in the QR Code" + bits.g + " > " + capacityBits, 0)
            }
            // Up to four zero terminator bits are added, and fewer if capacity is reached first.
            var terminatorBits = 0
            while (terminatorBits < 4 && bits.g < capacityBits) {
                bits.a(false)
                terminatorBits++
            }
            // Zeros pad the stream to a byte boundary. For example, 13 bits give a remainder of 5,
            // so three zeros make 16.
            val partialBits = bits.g and 7
            if (partialBits > 0) {
                for (index in partialBits until 8) {
                    bits.a(false)
                }
            }
            // The remaining data bytes are filled with 236 and 17 alternately, starting with 236.
            val padBytes = numDataBytes - bits.e()
            for (index in 0 until padBytes) {
                bits.b(if ((index and 1) == 0) 236 else 17, 8)
            }
            if (bits.g != capacityBits) {
                throw mq("Bits size does not equal capacity", 0)
            }
            var blockCount = 0
            for (group in blockGroups) {
                blockCount += group.b
            }
            if (bits.e() != numDataBytes) {
                throw mq("Number of bits and data bytes does not match", 0)
            }

            // Blocks are built in order, and each block takes its data bytes from the stream at
            // the running dataBytesOffset.
            val blocks = ArrayList<ku>(blockCount)
            var blockId = 0
            var dataBytesOffset = 0
            var maxNumDataBytes = 0
            var maxNumEcBytes = 0
            while (blockId < blockCount) {
                val dataBytesInBlock = IntArray(1)
                val ecBytesInBlock = IntArray(1)
                if (blockId >= blockCount) {
                    throw mq("Block ID too large", 0)
                }
                // The block sizes follow from integer division. For example, with 134 total bytes,
                // 4 blocks and 62 data bytes: 2 blocks have 15 data and 18 error-correction bytes,
                // and 2 blocks have 16 data and 18 error-correction bytes. The check then gives
                // 34*2 + 33*2 = 134.
                val blocksInGroup2 = totalBytes % blockCount
                val blocksInGroup1 = blockCount - blocksInGroup2
                val totalBytesInGroup1 = totalBytes / blockCount
                val dataBytesInGroup1 = numDataBytes / blockCount
                val dataBytesInGroup2 = dataBytesInGroup1 + 1
                val ecBytesInGroup1 = totalBytesInGroup1 - dataBytesInGroup1
                val ecBytesInGroup2 = totalBytesInGroup1 + 1 - dataBytesInGroup2
                if (ecBytesInGroup1 != ecBytesInGroup2) {
                    throw mq("EC bytes mismatch", 0)
                }
                if (blockCount != blocksInGroup1 + blocksInGroup2) {
                    throw mq("RS blocks mismatch", 0)
                }
                if (totalBytes != (dataBytesInGroup2 + ecBytesInGroup2) * blocksInGroup2 +
                    (dataBytesInGroup1 + ecBytesInGroup1) * blocksInGroup1
                ) {
                    throw mq("Total bytes mismatch", 0)
                }
                // The first blocksInGroup1 blocks get the shorter data length, and later blocks
                // get one data byte more.
                if (blockId < blocksInGroup1) {
                    dataBytesInBlock[0] = dataBytesInGroup1
                    ecBytesInBlock[0] = ecBytesInGroup1
                } else {
                    dataBytesInBlock[0] = dataBytesInGroup2
                    ecBytesInBlock[0] = ecBytesInGroup2
                }
                val dataSize = dataBytesInBlock[0]
                val dataBytes = ByteArray(dataSize)
                // Eight bits are packed per byte, most significant bit first, starting at this
                // block's byte offset in the stream.
                var bitOffset = dataBytesOffset * 8
                for (byteIndex in 0 until dataSize) {
                    var value = 0
                    for (bit in 0 until 8) {
                        if (bits.d(bitOffset)) {
                            value = value or (1 shl (7 - bit))
                        }
                        bitOffset++
                    }
                    dataBytes[byteIndex] = value.toByte()
                }
                val ecSize = ecBytesInBlock[0]
                val totalInBlock = dataSize + ecSize
                val toEncode = IntArray(totalInBlock)
                for (index in 0 until dataSize) {
                    toEncode[index] = dataBytes[index].toInt() and 0xff
                }

                // Reed-Solomon error correction over the QR code field
                val field = fs1.h
                // The generator list starts with the constant polynomial 1, and entry k holds the
                // generator of degree k.
                val generators = ArrayList<gs1>()
                generators.add(gs1(field, intArrayOf(1)))
                if (ecSize == 0) {
                    Errors.reject("No error correction bytes")
                }
                val dataCount = totalInBlock - ecSize
                if (dataCount <= 0) {
                    Errors.reject("No data bytes provided")
                }
                // Each further degree multiplies the previous generator by a linear factor whose
                // constant comes from field.a[degree - 1 + field.g]. This continues until the
                // entry at index ecSize exists.
                if (ecSize >= generators.size) {
                    var lastGenerator = generators[generators.size - 1]
                    for (degree in generators.size..ecSize) {
                        val coefficients = IntArray(2)
                        coefficients[0] = 1
                        coefficients[1] = field.a[degree - 1 + field.g]
                        lastGenerator = lastGenerator.g(gs1(field, coefficients))
                        generators.add(lastGenerator)
                    }
                }
                val generator = generators[ecSize]
                // Leading zero coefficients are trimmed from the data polynomial. If every
                // coefficient is zero, it becomes the single coefficient 0.
                var infoCoefficients = IntArray(dataCount)
                System.arraycopy(toEncode, 0, infoCoefficients, 0, dataCount)
                if (dataCount == 0) {
                    ArgumentGuards.fail()
                }
                if (dataCount > 1 && infoCoefficients[0] == 0) {
                    var firstNonZero = 1
                    while (firstNonZero < dataCount && infoCoefficients[firstNonZero] == 0) {
                        firstNonZero++
                    }
                    if (firstNonZero == dataCount) {
                        infoCoefficients = intArrayOf(0)
                    } else {
                        val remaining = dataCount - firstNonZero
                        val trimmed = IntArray(remaining)
                        System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, remaining)
                        infoCoefficients = trimmed
                    }
                }
                if (ecSize < 0) {
                    ArgumentGuards.fail()
                }
                val infoLength = infoCoefficients.size
                // The product array has ecSize extra trailing zeros, which multiplies the data
                // polynomial by x^ecSize before the division.
                val product = IntArray(infoLength + ecSize)
                for (index in 0 until infoLength) {
                    product[index] = field.c(infoCoefficients[index], 1)
                }
                var remainder = gs1(field, product)
                if (field != generator.a) {
                    Errors.reject("GenericGFPolys do not have same GenericGF field")
                }
                if (generator.e()) {
                    Errors.reject("Divide by 0")
                }
                // This is polynomial long division. Each step removes the remainder's leading term
                // using the inverse of the generator's leading coefficient, and it stops once the
                // remainder's degree drops below the generator's or the remainder is zero.
                var quotient = field.c
                val inverseLeadingTerm = field.b(generator.c(generator.d()))
                while (remainder.d() >= generator.d() && !remainder.e()) {
                    val degreeDifference = remainder.d() - generator.d()
                    val scale = field.c(remainder.c(remainder.d()), inverseLeadingTerm)
                    val term = generator.h(degreeDifference, scale)
                    quotient = quotient.a(field.a(degreeDifference, scale))
                    remainder = remainder.a(term)
                }
                val divisionResult = arrayOf(quotient, remainder)
                val ecCoefficients = divisionResult[1].b
                // The remainder is the error-correction data. If it has fewer than ecSize
                // coefficients, zeros are placed in front. For example, with ecSize 18 and 16
                // coefficients, two zeros lead.
                val numZeroCoefficients = ecSize - ecCoefficients.size
                for (index in 0 until numZeroCoefficients) {
                    toEncode[dataCount + index] = 0
                }
                System.arraycopy(ecCoefficients, 0, toEncode, dataCount + numZeroCoefficients, ecCoefficients.size)
                val ecBytes = ByteArray(ecSize)
                for (index in 0 until ecSize) {
                    ecBytes[index] = toEncode[dataSize + index].toByte()
                }
                blocks.add(ku(dataBytes, ecBytes))
                maxNumDataBytes = Math.max(maxNumDataBytes, dataSize)
                maxNumEcBytes = Math.max(maxNumEcBytes, ecSize)
                dataBytesOffset += dataBytesInBlock[0]
                blockId++
            }
            if (numDataBytes != dataBytesOffset) {
                throw mq("Data bytes does not match offset", 0)
            }

            // Interleaving takes byte i of every block in turn, first for the data bytes and then
            // for the error-correction bytes. Shorter blocks are skipped at indices past their
            // length.
            val finalBits = ot()
            for (index in 0 until maxNumDataBytes) {
                for (block in blocks) {
                    val blockData = block.a
                    if (index < blockData.size) {
                        finalBits.b(blockData[index].toInt(), 8)
                    }
                }
            }
            // All error-correction bytes come after all data bytes, interleaved the same way.
            for (index in 0 until maxNumEcBytes) {
                for (block in blocks) {
                    val blockEc = block.b
                    if (index < blockEc.size) {
                        finalBits.b(blockEc[index].toInt(), 8)
                    }
                }
            }
            if (totalBytes != finalBits.e()) {
                throw mq("Interleaving error: $totalBytes and ${finalBits.e()} differ.", 0)
            }

            // The side length is 4 modules per version step plus 17, so version 1 gives 21 by 21.
            val dimension = version.a * 4 + 17
            val matrix = qt(dimension, dimension, 1)
            val height = matrix.h
            val width = matrix.g
            val maskKey = sd1.QR_MASK_PATTERN
            // A requested mask outside 0..7 is treated as missing, so the best mask is searched
            // for instead.
            var maskPattern = if (hints.containsKey(maskKey)) {
                val requested = Integer.parseInt(hints[maskKey]!!.toString())
                if (requested >= 0 && requested < 8) requested else -1
            } else {
                -1
            }
            if (maskPattern == -1) {
                maskPattern = -1
                var minPenalty = Int.MAX_VALUE
                // nv.o is run for each of the 8 candidates into the same matrix, and the resulting
                // cells are scored. The lowest total penalty wins, and on a tie the lower
                // candidate number is kept.
                for (candidate in 0 until 8) {
                    nv.o(finalBits, errorCorrection, version, candidate, matrix)
                    // The score is built up in steps: hi0.q in both orientations, then three
                    // points per 2x2 single-colour square, then 40 per finder-like 1:1:3:1:1 run
                    // with four light modules on one side, then a balance term.
                    val runPenalty = hi0.q(matrix, true)
                    val rule1 = hi0.q(matrix, false) + runPenalty
                    val rows = matrix.i as Array<ByteArray>
                    var sameColorBlocks = 0
                    for (y in 0 until height - 1) {
                        val row = rows[y]
                        for (x in 0 until width - 1) {
                            val value = row[x]
                            if (value == row[x + 1]) {
                                val nextRow = rows[y + 1]
                                if (value == nextRow[x] && value == nextRow[x + 1]) {
                                    sameColorBlocks++
                                }
                            }
                        }
                    }
                    val rule2 = sameColorBlocks * 3 + rule1
                    var finderPatterns = 0
                    for (y in 0 until height) {
                        for (x in 0 until width) {
                            val row = rows[y]
                            val rowEnd = x + 6
                            if (rowEnd < width && row[x].toInt() == 1 && row[x + 1].toInt() == 0 &&
                                row[x + 2].toInt() == 1 && row[x + 3].toInt() == 1 && row[x + 4].toInt() == 1 &&
                                row[x + 5].toInt() == 0 && row[rowEnd].toInt() == 1
                            ) {
                                // A run at the edge still counts if the other side has four
                                // in-range light modules. A side that goes out of range does not
                                // count.
                                if (isWhiteHorizontal(row, x - 4, x) || isWhiteHorizontal(row, x + 7, x + 11)) {
                                    finderPatterns++
                                }
                            }
                            val columnEnd = y + 6
                            if (columnEnd < height && rows[y][x].toInt() == 1 && rows[y + 1][x].toInt() == 0 &&
                                rows[y + 2][x].toInt() == 1 && rows[y + 3][x].toInt() == 1 &&
                                rows[y + 4][x].toInt() == 1 && rows[y + 5][x].toInt() == 0 &&
                                rows[columnEnd][x].toInt() == 1
                            ) {
                                if (isWhiteVertical(rows, x, y - 4, y) || isWhiteVertical(rows, x, y + 7, y + 11)) {
                                    finderPatterns++
                                }
                            }
                        }
                    }
                    val rule3 = finderPatterns * 40 + rule2
                    var darkCells = 0
                    for (y in 0 until height) {
                        val row = rows[y]
                        for (x in 0 until width) {
                            if (row[x].toInt() == 1) {
                                darkCells++
                            }
                        }
                    }
                    val totalCells = height * width
                    // The balance term grows by 10 for every full 5 percent step away from half
                    // dark. For example, 60 percent dark gives |1.2N - N| * 10 / N = 2, which adds
                    // 20.
                    val penalty = Math.abs(darkCells * 2 - totalCells) * 10 / totalCells * 10 + rule3
                    if (penalty < minPenalty) {
                        minPenalty = penalty
                        maskPattern = candidate
                    }
                }
            }
            // The matrix is rebuilt with the chosen mask, because the search left the last
            // candidate in it.
            nv.o(finalBits, errorCorrection, version, maskPattern, matrix)

            val quietZone = margin * 2
            val inputWidth = width + quietZone
            val inputHeight = quietZone + height
            // The output is at least 512 units on each side, or the matrix plus both margins if
            // that is larger.
            val outputWidth = Math.max(512, inputWidth)
            val outputHeight = Math.max(512, inputHeight)
            // The module scale is an integer, and leftover space is split evenly around the
            // matrix. For version 1 with margin 4: 29 units of input into 512 gives scale 17 and
            // padding (512 - 357) / 2 = 77.
            val scale = Math.min(outputWidth / inputWidth, outputHeight / inputHeight)
            val leftPadding = (outputWidth - width * scale) / 2
            var topPadding = (outputHeight - height * scale) / 2
            val output = pt(outputWidth, outputHeight)
            var inputY = 0
            while (inputY < height) {
                var outputX = leftPadding
                var inputX = 0
                while (inputX < width) {
                    // Only dark modules are drawn, each as a scale-by-scale square at the current
                    // output position.
                    if (matrix.u(inputX, inputY) == 1) {
                        output.d(outputX, topPadding, scale, scale)
                    }
                    inputX++
                    outputX += scale
                }
                inputY++
                topPadding += scale
            }
            return output
        }

        // Returns false when the range from..to leaves the row, so runs near an edge are not
        // credited on that side.
        private fun isWhiteHorizontal(row: ByteArray, from: Int, to: Int): Boolean {
            if (from < 0 || row.size < to) {
                return false
            }
            for (index in from until to) {
                if (row[index].toInt() == 1) {
                    return false
                }
            }
            return true
        }

        // This is the column version of isWhiteHorizontal: the rows from..to in the given column
        // must all exist and all be light.
        private fun isWhiteVertical(rows: Array<ByteArray>, column: Int, from: Int, to: Int): Boolean {
            if (from < 0 || rows.size < to) {
                return false
            }
            for (index in from until to) {
                if (rows[index][column].toInt() == 1) {
                    return false
                }
            }
            return true
        }

        // Writes the TLV records in the order that decodeNip19 reads back: the identifier as UTF-8
        // (type 0), each relay through ud6.m (type 1), the 32-byte author (type 2) and the kind
        // (type 3). It then bech32-encodes the result with the "naddr" prefix. A non-32-byte
        // author throws IllegalArgumentException from decodeHex32.
        @JvmStatic
        fun encodeNaddr(
            kind: Int,
            identifier: String,
            author: String,
            relays: List<*>
        ): String {
            // The records are written in call order, and the relays keep the order of the list. A
            // non-String relay fails the cast.
            val naddr = b11(24)
            naddr.p(0, identifier.encodeToByteArray())
            for (relay in relays) {
                naddr.p(1, ud6.m(relay as String))
            }
            naddr.p(2, decodeHex32(author, "author"))
            // The kind is written as 4 bytes, big-endian. For example, kind 1 becomes 00 00 00 01,
            // which parseKind turns back into 1.
            naddr.p(
                3,
                byteArrayOf(
                    (kind ushr 24).toByte(),
                    (kind ushr 16).toByte(),
                    (kind ushr 8).toByte(),
                    kind.toByte()
                )
            )
            // The bytes collected in naddr.f are read out through u() and bech32-encoded with the
            // "naddr" prefix.
            return Bech32Codec.encode("naddr", (naddr.f as a10).u())
        }

        // The event id is required and must be 32 bytes. Author and kind are written only when not
        // null, in the same type-2 and type-3 layout as naddr.
        @JvmStatic
        fun encodeNevent(
            eventId: String,
            relays: List<*>,
            author: String?,
            kind: Int?
        ): String {
            val nevent = b11(24)
            nevent.p(0, decodeHex32(eventId, "event id"))
            for (relay in relays) {
                nevent.p(1, ud6.m(relay as String))
            }
            // A null author or kind simply leaves out its record, and decodeNip19 then returns
            // null for that field.
            if (author != null) {
                nevent.p(2, decodeHex32(author, "author"))
            }
            if (kind != null) {
                val intValue = kind
                nevent.p(
                    3,
                    byteArrayOf(
                        (intValue ushr 24).toByte(),
                        (intValue ushr 16).toByte(),
                        (intValue ushr 8).toByte(),
                        intValue.toByte()
                    )
                )
            }
            return Bech32Codec.encode("nevent", (nevent.f as a10).u())
        }

        // Writes the 32-byte pubkey as type 0 and each relay as type 1. An empty relay list gives
        // just the pubkey record.
        @JvmStatic
        fun encodeNprofile(pubkey: String, relays: List<*>): String {
            val nprofile = b11(24)
            nprofile.p(0, decodeHex32(pubkey, "pubkey"))
            for (relay in relays) {
                nprofile.p(1, ud6.m(relay as String))
            }
            return Bech32Codec.encode("nprofile", (nprofile.f as a10).u())
        }

        // The event card's spellings (UiUtils.EventCard).
        @JvmStatic
        fun encodeProfile(pubkey: String, relays: List<*>): String = encodeNprofile(pubkey, relays)

        // This simply delegates to encodeNevent with the same arguments.
        @JvmStatic
        fun encodeEvent(eventId: String, relays: List<*>, author: String?, kind: Int?): String = encodeNevent(eventId, relays, author, kind)

        // This simply delegates to encodeNaddr. The argument order matches encodeNaddr's
        // parameters.
        @JvmStatic
        fun encodeAddress(kind: Int, identifier: String, author: String, relays: List<*>): String =
            encodeNaddr(kind, identifier, author, relays)

        // Always writes the kind's f value first. Only ordinals 0 and 1 are followed by the
        // anchor's value, while ordinals 2 and 3 write the kind alone. Any other ordinal reaches
        // Errors.unreachable.
        @JvmStatic
        fun writeAnchor(buffer: a10, anchor: dz4) {
            val value = anchor.b
            val kind = anchor.a
            buffer.m(kind.f)
            when (kind.ordinal) {
                0 -> buffer.k(value)
                1 -> buffer.k(value)
                2, 3 -> {}
                else -> Errors.unreachable()
            }
        }

        // Measures text bounds. If metric-affecting spans change anywhere in start..end, each span
        // run is measured with a paint copy updated by its spans. The result then has left and top
        // at or below 0, a right edge equal to the sum of the run widths, and a bottom at least 0.
        // Otherwise the whole range is measured once with the given paint.
        @JvmStatic
        fun measureTextBounds(paint: TextPaint, sequence: CharSequence, start: Int, end: Int): Rect {
            if (sequence is Spanned) {
                // The search starts at start - 1, so a span that begins exactly at start is still
                // counted as a transition inside the range.
                val hasSpans = sequence.nextSpanTransition(
                    start - 1,
                    end,
                    MetricAffectingSpan::class.java
                ) != end
                if (hasSpans) {
                    val outRect = Rect()
                    val tempRect = Rect()
                    val workPaint = TextPaint()
                    var spanStart = start

                    // Each step covers the text up to the next span start or end, so the run
                    // boundaries follow the span edges.
                    while (spanStart < end) {
                        val spanEnd = sequence.nextSpanTransition(
                            spanStart,
                            end,
                            MetricAffectingSpan::class.java
                        )
                        val spans: Array<MetricAffectingSpan> = sequence.getSpans(
                            spanStart,
                            spanEnd,
                            MetricAffectingSpan::class.java
                        )

                        // The paint is reset from the caller's paint for every run, so one run's
                        // span changes never carry into the next.
                        workPaint.set(paint)
                        for (span in spans) {
                            if (sequence.getSpanStart(span) != sequence.getSpanEnd(span)) {
                                span.updateMeasureState(workPaint)
                            }
                        }

                        // The CharSequence overload of getTextBounds exists only from API 29.
                        // Older versions measure the String form.
                        if (Build.VERSION.SDK_INT >= 29) {
                            workPaint.getTextBounds(sequence, spanStart, spanEnd, tempRect)
                        } else {
                            workPaint.getTextBounds(sequence.toString(), spanStart, spanEnd, tempRect)
                        }
                        // The widths are added rather than the run rectangles joined. Top and
                        // bottom start at 0, so the result always spans the baseline.
                        outRect.right += tempRect.width()
                        outRect.top = Math.min(outRect.top, tempRect.top)
                        outRect.bottom = Math.max(outRect.bottom, tempRect.bottom)
                        spanStart = spanEnd
                    }
                    return outRect
                }
            }
            val outRect = Rect()
            if (Build.VERSION.SDK_INT >= 29) {
                paint.getTextBounds(sequence, start, end, outRect)
            } else {
                paint.getTextBounds(sequence.toString(), start, end, outRect)
            }
            return outRect
        }

        // This reads key through config.f.g. Any missing-key behaviour comes from that lookup.
        @JvmStatic
        fun getSemanticsValue(config: gy4, key: sy4): Any? {
            return config.f.g(key)
        }

        // Returns true when any annotation has a co2 item and mg.b accepts it against 0..length of
        // the text. A null annotation list returns false.
        @JvmStatic
        fun hasUrlAnnotation(text: lg): Boolean {
            val length = text.g.length
            val annotations = text.f
            if (annotations != null) {
                val size = annotations.size
                for (index in 0 until size) {
                    val range = annotations[index] as kg
                    if (range.a is co2 && mg.b(0, length, range.b, range.c)) {
                        return true
                    }
                }
            }
            return false
        }

        // Lower-case hex for exactly 32 bytes. Any other length is refused through
        // Errors.rejectValue. Each byte is read unsigned, so -1 becomes "ff" and 0x0A becomes
        // "0a".
        @JvmStatic
        fun toHexString(bytes: ByteArray): String {
            if (bytes.size != 32) Errors.rejectValue("expected 32 bytes, got ${bytes.size}")
            val builder = StringBuilder(bytes.size * 2)
            val hexDigits = "0123456789abcdef"
            for (b in bytes) {
                val unsignedByte = b.toInt() and 0xff
                builder.append(hexDigits[unsignedByte ushr 4])
                builder.append(hexDigits[unsignedByte and 0x0f])
            }
            return builder.toString()
        }

        // Moves the group at index, together with all its descendants, their slots and their
        // anchors, from one t75 to the current position of another. The steps are: make room in
        // the target, copy the group and slot data, fix up parent and data indexes, move the
        // anchors and their information, then remove the source range if asked. It returns the
        // anchors that moved.
        @JvmStatic
        fun moveRangeTo(
            from: t75,
            index: Int,
            to: t75,
            updateFromCursor: Boolean,
            updateToCursor: Boolean,
            removeSourceGroup: Boolean
        ): List<kr1> {
            // The group count includes the group itself and its whole subtree. The slot range is
            // taken from the data indexes of the first group and the first group after the
            // subtree.
            val groupsToMove = from.u(index)
            val sourceGroupsEnd = index + groupsToMove
            val sourceSlotsStart = from.f(index)
            val sourceSlotsEnd = from.f(sourceGroupsEnd)
            val slotsToMove = sourceSlotsEnd - sourceSlotsStart
            // The flags are read before anything moves, because the source group is gone by the
            // time they are used at the end.
            val hasMarks = index >= 0 && (from.b[from.r(index) * 5 + 1] and 0xc000000) != 0

            // Room is made in the target for the groups and slots before copying, so the copies
            // land in a gap of the right size.
            to.w(groupsToMove)
            to.x(slotsToMove, to.t)

            // The source gaps are moved past the range first, so the range is contiguous in the
            // backing arrays when it is copied.
            if (from.g < sourceGroupsEnd) from.B(sourceGroupsEnd)
            if (from.k < sourceSlotsEnd) from.C(sourceSlotsEnd, sourceGroupsEnd)

            val groups = to.b
            val currentGroup = to.t
            val sourceGroups = from.b
            val groupAddress = currentGroup * 5
            // Each group takes 5 ints. Offset 1 holds the flags, offset 2 the parent, and offset 4
            // the encoded data index.
            sourceGroups.copyInto(groups, groupAddress, index * 5, sourceGroupsEnd * 5)
            val slots = to.c
            val currentSlot = to.i
            System.arraycopy(from.c, sourceSlotsStart, slots, currentSlot, slotsToMove)
            // Only the root of the moved range takes the target's current parent. The descendants
            // keep their relative parents, which are shifted by parentDelta.
            val parent = to.v
            groups[groupAddress + 2] = parent
            val parentDelta = currentGroup - index
            val moveEnd = currentGroup + groupsToMove
            // The data indexes are shifted so the moved root starts at the target's current slot.
            // t75.i then encodes each one relative to the slot gap, which depends on whether the
            // gap owner lies before that group.
            val dataIndexDelta = currentSlot - to.g(groups, currentGroup)
            var slotsGapOwner = to.m
            val slotsGapLength = to.l
            val slotsCapacity = slots.size
            // The gap owner is advanced as groups are written at it, so later groups in the range
            // use the correct encoding.
            for (groupIndex in currentGroup until moveEnd) {
                if (groupIndex != currentGroup) {
                    groups[groupIndex * 5 + 2] += parentDelta
                }
                val newDataIndex = to.g(groups, groupIndex) + dataIndexDelta
                val gapStart = if (slotsGapOwner < groupIndex) 0 else to.k
                groups[groupIndex * 5 + 4] = t75.i(newDataIndex, gapStart, slotsGapLength, slotsCapacity)
                if (groupIndex == slotsGapOwner) slotsGapOwner++
            }
            to.m = slotsGapOwner

            // The anchors inside the moved range are found by searching the source anchor list for
            // the start and end group indexes.
            val startAnchor = s75.a(from.d, index, from.p())
            val endAnchor = s75.a(from.d, sourceGroupsEnd, from.p())
            val anchors: List<kr1>
            if (startAnchor < endAnchor) {
                val sourceAnchors = from.d
                val movedAnchors = ArrayList<kr1>(endAnchor - startAnchor)
                anchors = movedAnchors
                for (anchorIndex in startAnchor until endAnchor) {
                    val anchor = sourceAnchors[anchorIndex] as kr1
                    anchor.a += parentDelta
                    movedAnchors.add(anchor)
                }
                // The moved anchors are inserted at the target's current position and then removed
                // from the source, keeping both lists sorted.
                val insertAt = s75.a(to.d, to.t, to.p())
                to.d.addAll(insertAt, anchors)
                sourceAnchors.subList(startAnchor, endAnchor).clear()
            } else {
                anchors = emptyList()
            }
            // Information stored for a moved anchor follows it to the target, but only when both
            // tables keep such information.
            if (anchors.isNotEmpty()) {
                val sourceInformation = from.e
                val targetInformation = to.e
                if (sourceInformation != null && targetInformation != null) {
                    for (anchorIndex in 0 until anchors.size) {
                        val information = sourceInformation[anchors[anchorIndex]] as sr1?
                        if (information != null) {
                            sourceInformation.remove(anchors[anchorIndex])
                            targetInformation[anchors[anchorIndex]] = information
                        }
                    }
                }
            }
            to.O(parent)
            val sourceParent = from.E(from.b, index)
            // The source range is removed only when removeSourceGroup is set. With
            // updateFromCursor the source cursor is moved to the group and the removal goes
            // through from.H(), entering the parent first when one exists. Otherwise the groups
            // and slots are removed directly.
            val anchorsRemoved = if (!removeSourceGroup) {
                false
            } else if (updateFromCursor) {
                // When there is a parent, the cursor is moved into it before removal and taken
                // back out afterwards, so the parent is updated around the removal.
                val hasParent = sourceParent >= 0
                if (hasParent) {
                    from.P()
                    from.a(sourceParent - from.t)
                    from.P()
                }
                from.a(index - from.t)
                val removed = from.H()
                if (hasParent) {
                    from.M()
                    from.j()
                    from.M()
                    from.j()
                }
                removed
            } else {
                // The slots are removed after the groups, using the slot range computed before the
                // move.
                val removed = from.I(index, groupsToMove)
                from.J(sourceSlotsStart, slotsToMove, index - 1)
                removed
            }

            if (anchorsRemoved) {
                qm0.a("Unexpectedly removed anchors")
            }
            // The target's o counter grows by 1 when flag bit 0x40000000 is set, and otherwise by
            // the low 26 bits of the moved root's flags.
            val groupInfo = groups[groupAddress + 1]
            to.o += if ((0x40000000 and groupInfo) != 0) 1 else groupInfo and 0x3ffffff
            // The target cursor is moved past the inserted groups and slots only on request.
            // Otherwise it stays at the start of the moved range.
            if (updateToCursor) {
                to.t = moveEnd
                to.i = currentSlot + slotsToMove
            }
            // The target parent is updated through T only when the source group carried one of the
            // bits in 0xc000000.
            if (hasMarks) to.T(parent)
            return anchors
        }

        // Inflates a gzip payload to text and parses it as a BaseRumorEvent wrapped in yn3. Empty
        // input, or output that would grow beyond 262144 bytes, returns null. Corrupt gzip data
        // throws IOException.
        @JvmStatic
        @Throws(IOException::class)
        fun gunzipEvent(bytes: ByteArray): yn3? {
            // Empty input returns early, before any gzip header is read.
            if (bytes.isEmpty()) return null

            val buffer = ByteArrayInputStream(bytes)
            // The use block closes the gzip stream both on normal exit and on the early null
            // return from inside the lambda.
            val json: String? = GZIPInputStream(buffer).use { inputStream ->
                val outputBuffer = ByteArrayOutputStream()
                val chunk = ByteArray(8192)
                while (true) {
                    val bytesRead = inputStream.read(chunk)
                    if (bytesRead < 0) break
                    // Refuse payloads that inflate beyond 256 KiB
                    if (outputBuffer.size() + bytesRead > 262144) return@use null
                    outputBuffer.write(chunk, 0, bytesRead)
                }
                outputBuffer.toByteArray().decodeToString()
            }
            // The inflated bytes are decoded as UTF-8 before parsing. Parsing runs only for
            // payloads within the size cap.
            if (json == null) return null
            return yn3(BaseRumorEvent.fromJson(json))
        }

        // Reads records of one type byte, one length byte and the value, until the input runs out.
        // Both header bytes are unsigned, so a value can be 0 to 255 bytes long. For example, 00
        // 02 AA BB 01 00 gives (0, [AA BB]) and (1, []). Empty input gives an empty list.
        @JvmStatic
        fun parseTlvs(bytes: ByteArray): ArrayList<Pair<Int, ByteArray>> {
            val tlvs = ArrayList<Pair<Int, ByteArray>>()
            var pos = 0
            while (pos < bytes.size) {
                // At least two header bytes must remain. A single trailing byte is rejected as a
                // truncated header.
                val valueStart = pos + 2
                if (valueStart > bytes.size) {
                    Errors.reject("truncated TLV header")
                }
                // Unknown types are kept as they are, and callers decide which types matter.
                val tag = bytes[pos].toInt() and 0xff
                val len = bytes[pos + 1].toInt() and 0xff
                val valueEnd = valueStart + len
                if (valueEnd > bytes.size) {
                    Errors.reject("truncated TLV value")
                }
                tlvs.add(Pair(tag, bytes.copyOfRange(valueStart, valueEnd)))
                // The position advances past the header and the value, so the next record starts
                // right after this one.
                pos += len + 2
            }
            return tlvs
        }

        // Reads exactly four bytes as a big-endian Int. For example, 00 00 00 01 gives 1. A first
        // byte of 0x80 or more gives a negative kind.
        @JvmStatic
        fun parseKind(bytes: ByteArray): Int {
            if (bytes.size != 4) {
                Errors.reject("kind TLV must be 4 bytes")
            }
            // Each byte is masked to unsigned before shifting. Infix functions evaluate left to
            // right, so and 0xff happens before shl.
            val high = (bytes[0].toInt() and 0xff shl 24) or (bytes[1].toInt() and 0xff shl 16) or (bytes[2].toInt() and 0xff shl 8)
            return (bytes[3].toInt() and 0xff) or high
        }
    }
}
