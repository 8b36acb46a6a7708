/*
 * Collects unrelated static helpers in one companion object: byte codecs for sorted uint16 id
 * lists and a group-data extension, an ISO-8601 duration parser with packed duration values,
 * Compose UI functions (emoji-aware text, a delete icon button, looping animation state), focus
 * search, layout geometry, and small JSON, coroutine and formatting utilities. Most helpers stand
 * alone. The shared links are these: parseDuration builds its result through toDurationValue,
 * toInlineValue and addDurations; encodeComponentIds and parseComponentIds are inverses;
 * computeBoundingBox starts from findTail; focusFirstTarget relies on focusDelegates; and
 * deleteIcon keeps its vector in deleteIconCache. Input problems are reported through Errors and
 * similar helpers, after which the function returns null or 0. The Compose functions read and
 * write remembered slots in a fixed order and close every group they open.
 */
package unnamed

import android.view.View
import androidx.compose.material3.MinimumInteractiveModifier
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlin.math.roundToLong

/**
 * Subclasses supply error handling, view lookup, attachment state and listener binding; the
 * companion helpers below are static and never call these members.
 */
public abstract class Exceptions {

    public abstract fun handleError(error: Throwable)

    public abstract fun findViewById(id: Int): View?

    public abstract fun isAttached(): Boolean

    public abstract fun bindListener(listener: EventListener)

    companion object {
    // Cache for deleteIcon. It stays null until the first call builds the vector, and later calls
    // return that same instance.
    @JvmField
    var deleteIconCache: VectorIcon? = null

    @JvmField
    var sharedState: StateHolder? = null

    @JvmField
    var sharedConfig: ConfigHolder? = null

    @JvmField
    var sharedHandle: HandleHolder? = null

    @JvmStatic
    public fun encodeComponentIds(ids: Collection<Int>): ByteArray? {
        // Duplicates are dropped and the ids are sorted before any check. For example, {3, 1, 3}
        // is validated and written as 1, 3, which is the strictly increasing form that
        // parseComponentIds requires.
        val sorted = ids.distinct().sorted()
        for (id in sorted) {
            // Any id outside 0..65535 aborts the whole encoding with null, even if earlier ids
            // were valid.
            if (id !in 0x0000..0xFFFF) {
                Errors.fail("ComponentID must fit in a uint16, was " + id)
                return null
            }
        }
        // The ids are written back to back into one buffer at two bytes each, and those bytes are
        // then written as a single vector into a second buffer. For 1, 3 the payload is four bytes
        // inside one vector, and parseComponentIds rejects anything after that vector.
        val a1 = CborBuffer('\u0000', 3)
        for (id in sorted) {
            a1.writeUint16(id)
        }
        val a2 = CborBuffer('\u0000', 3)
        a2.writeVector(a1.toBytes())
        return a2.toBytes()
    }


    @JvmStatic
    public fun constantTimeEquals(a: ByteArray, b: ByteArray): Boolean {
        // Unequal lengths return at once. For equal lengths every byte pair is visited and
        // differences are ORed into diff instead of returning at the first mismatch, so the loop
        // runs the full length every time.
        if (a.size != b.size) return false
        var diff = 0
        for (i in a.indices) {
            diff = diff or (a[i].toInt() xor b[i].toInt())
        }
        return diff == 0
    }

    @JvmStatic
    public fun findTail(root: LayoutCoords): LayoutCoords {
        // First climbs parentCoords to the topmost coordinates. A top that is not a
        // LayoutCoordinator is returned as it is.
        var tail = root
        var cur = root.parentCoords()
        while (cur != null) {
            tail = cur
            cur = cur.parentCoords()
        }
        val coordinator = tail as? LayoutCoordinator ?: return tail
        // Follow the wrapping chain to the outermost coordinator
        var last = coordinator
        var next = coordinator.wrappedBy
        while (next != null) {
            last = next
            next = next.wrappedBy
        }
        return last
    }

    @JvmStatic
    public fun parseGroupData(tlvs: List<GroupExtension>): GroupData? {
        // Only the first extension of type 62190 is read. A list without one returns null before
        // any parsing.
        val marmot = tlvs.firstOrNull { it.extensionType == 62190 } ?: return null
        val data = marmot.extensionData

        // Every read and check below throws on short or malformed data. The catch turns any such
        // exception, including the require and the expiry checks, into null, so a caller never
        // gets a partly filled GroupData.
        return try {
            val r = ByteReader(data)

            // The fields come in fixed order: a uint16 version, 32 raw bytes of group id turned
            // into hex, then the name and description as vectors decoded as UTF-8.
            val version = r.readUint16()
            require(version in GroupData.SUPPORTED_VERSIONS) { "Unsupported MarmotGroupData version: $version" }

            val mlsGroupId = HexUtils.encode(r.readBytes(32))
            val name = r.readVector().decodeToString()
            val description = r.readVector().decodeToString()

            // admin pubkeys are concatenated 32-byte keys
            val adminPubkeysBytes = r.readVector()
            val adminPubkeys = ArrayList<String>()
            var i = 0
            // Keys are taken in whole 32-byte steps. A 70-byte vector gives two keys, and its last
            // 6 bytes are ignored.
            while (i + 32 <= adminPubkeysBytes.size) {
                adminPubkeys.add(HexUtils.encode(adminPubkeysBytes.copyOfRange(i, i + 32)))
                i += 32
            }

            // relays is a vector holding a sequence of length-prefixed strings
            val relaysBytes = r.readVector()
            val relays = ArrayList<String>()
            // A second reader over the relay vector pulls nested vectors until it runs out, so an
            // empty relay vector gives an empty list.
            val relayReader = ByteReader(relaysBytes)
            while (relayReader.hasRemaining()) {
                relays.add(relayReader.readVector().decodeToString())
            }

            // the remaining fields are optional; empty values count as absent
            val imageHash: String? = if (r.hasRemaining()) {
                r.readVector().takeIf { it.isNotEmpty() }?.let { HexUtils.encode(it) }
            } else null

            val imageKey: ByteArray? = if (r.hasRemaining()) {
                val v = r.readVector()
                v.takeIf { it.isNotEmpty() }
            } else {
                null
            }

            val imageNonce: ByteArray? = if (r.hasRemaining()) {
                val v = r.readVector()
                v.takeIf { it.isNotEmpty() }
            } else {
                null
            }

            val imageUploadKey: ByteArray? = if (r.hasRemaining()) {
                val v = r.readVector()
                v.takeIf { it.isNotEmpty() }
            } else {
                null
            }

            val disappearingBytes: ByteArray = if (r.hasRemaining()) {
                r.readVector()
            } else {
                ByteArray(0)
            }
            // disappearing_message_secs must be 0 or 8 bytes (big-endian uint64); zero is rejected
            val disappearingMessageSecs: MessageExpiry? = if (disappearingBytes.isEmpty()) {
                null
            } else if (disappearingBytes.size == 8) {
                // Big-endian accumulation: bytes 00 00 00 00 00 00 0E 10 give 0x0E10, which is
                // 3600.
                var value = 0L
                for (b in disappearingBytes) {
                    value = (value shl 8) or (b.toLong() and 0xFF)
                }
                // An unsigned compare against zero is at most zero only when value is 0. Any
                // nonzero pattern, even one with the top bit set, is therefore accepted as an
                // unsigned count.
                if (java.lang.Long.compareUnsigned(value, 0L) <= 0) {
                    throw IllegalArgumentException("disappearing_message_secs value 0 is rejected (MIP-01)")
                }
                MessageExpiry(value)
            } else {
                throw IllegalArgumentException("disappearing_message_secs must be 0 or 8 bytes, got " + disappearingBytes.size)
            }

            GroupData(
                version,
                mlsGroupId,
                name,
                description,
                adminPubkeys,
                relays,
                imageHash,
                imageKey,
                imageNonce,
                imageUploadKey,
                disappearingMessageSecs
            )
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    public fun readInt(objMap: JsonObject, key: String): Int {
        val result = kotlin.runCatching {
            // runCatching turns a missing key, a non-int value or any exception raised while
            // reading into null, and null becomes 0 below.
            val element = objMap[key] as JsonElement?
            if (element != null) JsonElementHelpers.intOrNull(JsonElementHelpers.primitive(element)) else null
        }.getOrNull()
        val value = (result as Int?) ?: 0
        // Negative numbers are clamped, so the result is never below zero: -5 reads as 0.
        return if (value < 0) 0 else value
    }

    /**
     * Parses a media type of the form "type/subtype" followed by optional
     * "; name=value" parameters. Type and subtype are lower-cased; a value wrapped
     * in single quotes is unquoted.
     */
    @JvmStatic
    public fun parseContentType(contentType: String): MimeType? {
        // The type/subtype pattern must match at index 0. Otherwise the string is reported invalid
        // and null is returned.
        val m = MimeType.TYPE_SUBTYPE.matchAt(0, contentType)
        if (m == null) {
            Errors.invalid("No subtype found for: \"" + contentType + '"')
            return null
        }

        val type = (m.groupValues().get(1) as String).lowercase(Locale.ROOT)
        val subType = (m.groupValues().get(2) as String).lowercase(Locale.ROOT)

        // Parse the parameter name/value pairs remaining in the string
        val parameters = ArrayList<String>()
        var end = m.range().last
        var pos: Int
        while (true) {
            // Each pass resumes one character after the previous match. Reaching the end of the
            // string is the only path that returns a MimeType.
            pos = end + 1
            if (pos >= contentType.length) {
                return MimeType(contentType, type, subType, parameters.toTypedArray())
            }
            // A parameter that fails to match at the resume position ends the loop, and the
            // unparsed rest of the string goes into the error report below.
            val param = MimeType.PARAMETER.matchAt(pos, contentType) ?: break
            val groups = param.groups
            val pName = groups.get(1)?.value
            // A match without a name group consumes its text and adds nothing to the list.
            if (pName == null) {
                end = param.range().last
                continue
            }
            var pValue = groups.get(2)?.value
            if (pValue == null) {
                pValue = groups.get(3)!!.value
            } else if (pValue.startsWith('\'') && pValue.endsWith('\'') && pValue.length > 2) {
                pValue = pValue.substring(1, pValue.length - 1)
            }
            parameters.add(pName)
            parameters.add(pValue)
            end = param.range().last
        }
        ParseErrors.failQuoted(
            "Parameter is not formatted correctly: \"",
            contentType.substring(pos),
            "\" for: \"",
            contentType,
            34
        )
        return null
    }

    @JvmStatic public fun G(): VectorIcon = deleteIcon()
    @JvmStatic public fun currentCompositeKeyHash(composer: Any?): Int = ei0.G(composer as qr1)
    @JvmStatic public fun throwNoSuchElement(): Nothing = throw NoSuchElementException()
    @JvmStatic public fun throwIllegalState(): Nothing = throw IllegalStateException()
    @JvmStatic public fun buildJson(configuration: (JsonBuilder) -> Any?): JsonCodec = buildPrettyPrinter(configuration)
    // Arrays and Iterables are copied into a list. Any other value, null included, fails the cast.
    @JvmStatic public fun toList(items: Any?): List<Any?> = if (items is Array<*>) items.toList() else (items as Iterable<*>).toList()

    /** A sequence's items in a list (SignalingContinuation's status details). */
    @JvmStatic public fun <T> toList(items: Sequence<T>): List<T> = items.toList()

    @JvmStatic
    public fun deleteIcon(): VectorIcon {
        val cached = deleteIconCache
        if (cached != null) {
            return cached
        }
        // The icon is two filled subpaths. The first is the body from x 6 to 18 and y 7 to 21,
        // with rounded lower corners. The second is a bar from x 5 to 19 and y 4 to 6, with a
        // raised part between x 9.5 and 14.5 reaching y 3.
        val builder = VectorIconBuilder("Filled.Delete", 96, false)
        val fill = SolidBrush(ColorValue.Black)
        val path = PathBuilder(3)
        path.moveTo(6.0f, 19.0f)
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.horizontalLineToRelative(8.0f)
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.verticalLineTo(7.0f)
        path.horizontalLineTo(6.0f)
        path.verticalLineToRelative(12.0f)
        path.close()
        path.moveTo(19.0f, 4.0f)
        path.horizontalLineToRelative(-3.5f)
        path.lineToRelative(-1.0f, -1.0f)
        path.horizontalLineToRelative(-5.0f)
        path.lineToRelative(-1.0f, 1.0f)
        path.horizontalLineTo(5.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(14.0f)
        path.verticalLineTo(4.0f)
        path.close()
        VectorIconBuilder.addPath(builder, path.nodes, 0, fill, 14336)
        val icon = builder.build()
        deleteIconCache = icon
        return icon
    }

    @JvmStatic
    public fun handleCoroutineException(context: CoroutineContext2, exception: Throwable) {
        // A WrappedException is unwrapped one level, so both the handler and the fallback see its
        // wrapped error.
        var error = exception
        if (error is WrappedException) {
            error = error.wrapped
        }
        try {
            // A handler stored in the context under SharedKeys.exceptionHandler takes the error
            // and ends processing. Without one, control falls through to CoroutineFallback at the
            // end.
            val handler = context.get(SharedKeys.exceptionHandler) as ExceptionHandler?
            if (handler != null) {
                handler.handleException(context, error)
                return
            }
        } catch (e1: Throwable) {
            // If the handler itself throws, a RuntimeException is passed on instead, with the
            // handler's exception as cause and the original error as suppressed. If the handler
            // rethrew the very same error, that error is passed on unchanged.
            if (error !== e1) {
                val wrapper = RuntimeException("Exception while trying to handle coroutine exception", e1)
                wrapper.addSuppressed(error)
                error = wrapper
            }
            CoroutineFallback.handleUncaught(context, error)
            return
        }
        CoroutineFallback.handleUncaught(context, error)
    }

    @JvmStatic
    public fun matchesEncodedBytes(
        s: String,
        hrp: String,
        res: Long,
        existingSize: Int,
        extraChunks: Array<Array<String>>,
        suffix: String
    ): Boolean {
        // The expected bytes are recomputed from the inputs, and s must be exactly their hex form
        // at two characters per byte. A 32-byte digest therefore needs a 64-character s.
        val expectedBytes = Bech32Data.digest(hrp, res, existingSize, extraChunks, suffix)
        if (s.length != expectedBytes.size * 2) return false
        var i = 0
        val table = HexUtils.HEX_PAIRS
        for (b in expectedBytes) {
            // Each HEX_PAIRS entry holds the first character in its high 8 bits and the second in
            // its low 8 bits. s is compared one character at a time, and the first mismatch
            // returns false.
            val v = table[b.toInt() and 0xFF]
            val msb = (v shr 8).toChar()
            val lsb = (v and 0xFF).toChar()
            if (s[i++] != msb) return false
            if (s[i++] != lsb) return false
        }
        return true
    }

    @JvmStatic
    public fun isReady(controller: ReadyState): Boolean = controller.isReady()

    @JvmStatic
    public fun buildTagList(pow: PowReport?): List<String> {
        // No report, or a round count of zero or less, yields an empty list.
        if (pow == null) return emptyList()

        val targetDifficulty = pow.targetDifficulty
        val actualDifficulty = pow.actualDifficulty
        val nonce = pow.nonce
        val timestamp = pow.timestamp
        val roundCount = pow.roundCount

        if (roundCount <= 0) return emptyList()

        // Lines are added in a fixed order: summary, rounds left, solver count, solver detail,
        // solver family, target difficulty. Every line after the summary is conditional.
        val result = ArrayList<String>(5)

        result.add(ChatStrings.powSummary.format(pow.alias, pow.dest, timestamp, nonce))

        // Example: with 3 of 5 rounds done, the rounds-left line is formatted with 2 and 5. When
        // all rounds are done, the line is left out.
        if (pow.completedRounds < roundCount) {
            result.add(ChatStrings.powRoundsLeft.format(roundCount - pow.completedRounds, roundCount))
        }

        if (pow.solverCount > 0) {
            result.add(ChatStrings.powSolvers.format(pow.solverCount))
            // Only solverKind 1 and 2 have a tag. Any other kind skips the detail line, and so
            // does an empty actualDifficulty string.
            val solverTag = when (pow.solverKind) {
                1 -> ChatStrings.powSolverLocal.format()
                2 -> ChatStrings.powSolverRemote.format()
                else -> null
            }

            if (solverTag != null && actualDifficulty.length > 0) {
                result.add(ChatStrings.powSolverDetail.format(solverTag, actualDifficulty))
            }
        }

        // The family line needs at least one of nonce, timestamp or target difficulty above zero,
        // plus a familyCode that matches an entry of SolverFamily.ALL. An unknown code adds
        // nothing.
        if (nonce > 0 || timestamp > 0 || targetDifficulty > 0) {
            val familyCode = pow.familyCode
            val family = SolverFamily.ALL.firstOrNull { it.code == familyCode }
            val solverStr = when (family) {
                null -> null
                SolverFamily.CPU -> ChatStrings.familyCpu.format()
                SolverFamily.GPU -> ChatStrings.familyGpu.format()
                SolverFamily.ASIC -> ChatStrings.familyAsic.format()
                SolverFamily.FPGA -> ChatStrings.familyFpga.format()
                SolverFamily.CLOUD -> ChatStrings.familyCloud.format()
                SolverFamily.DELEGATED -> ChatStrings.familyDelegated.format()
                SolverFamily.OTHER -> ChatStrings.familyOther.format()
            }
            if (solverStr != null) {
                result.add(ChatStrings.powFamily.format(solverStr))
            }
        }

        if (targetDifficulty > 0) {
            result.add(ChatStrings.powTarget.format(targetDifficulty))
        }

        return result
    }

    /** Parses an ISO-8601 duration such as "PT1H30M" or "-P2DT0.5S" into a packed duration value. */
    @JvmStatic
    public fun parseDuration(value: String): Long {
        // Empty input, a sign with nothing after it, a missing 'P' or a bare 'P' are all reported
        // through Errors.invalid and yield 0.
        if (value.length == 0) {
            Errors.invalid("The string is empty")
            return 0L
        }
        val first = value[0]
        val start: Int
        val isNegative: Boolean
        // A leading '+' or '-' is consumed. Only '-' sets isNegative, which negates the whole
        // result at the end.
        if (first != '+') {
            start = if (first != '-') 0 else 1
            isNegative = start != 0
        } else {
            start = 1
            isNegative = false
        }
        if (value.length <= start) {
            Errors.invalid("No components")
            return 0L
        }
        if (value[start] != 'P') {
            Errors.invalid("")
            return 0L
        }
        var index = start + 1
        if (index == value.length) {
            Errors.invalid("")
            return 0L
        }
        // millis collects days, hours, minutes and whole seconds. nanos holds only the fractional
        // part of seconds. lastUnit is used to enforce the order of components.
        var inTimePart = false
        var lastUnit: TimeScale? = null
        var millis = 0L
        var nanos = 0L
        while (index < value.length) {
            val componentStart = value[index]
            // 'T' switches to the time part only once, and more text must follow it. A second 'T'
            // or a trailing 'T' is invalid.
            if (componentStart == 'T') {
                if (!inTimePart) {
                    index++
                    if (index != value.length) {
                        inTimePart = true
                        continue
                    }
                }
                Errors.invalid("")
                return 0L
            }
            val limit = DigitLimit.INSTANCE
            var pos: Int
            val sign: Int
            // Each component may carry its own sign, which applies to that component only.
            // 'PT1H-30M' is one hour minus thirty minutes.
            if (componentStart != '+') {
                if (componentStart == '-') {
                    pos = index + 1
                    sign = -1
                } else {
                    pos = index
                    sign = 1
                }
            } else {
                pos = index + 1
                sign = 1
            }
            // Leading zeros are skipped before counting, so they never count toward overflow.
            while (pos < value.length && value[pos] == '0') {
                pos++
            }
            val signLength = if (componentStart != '+' && componentStart != '-') 0 else 1
            var number = 0L
            var overflow = false
            while (pos < value.length) {
                val code = value[pos].code
                if (code < 48 || code >= 58) {
                    break
                }
                val digit = code - 48
                // A digit is appended only while number * 10 + digit stays within DigitLimit's
                // quotient and remainder bounds. The first digit that would pass the bound sets
                // overflow.
                if (number <= limit.maxQuotient && (number != limit.maxQuotient || digit <= limit.maxRemainder)) {
                    number = number * 10 + digit
                    pos++
                } else {
                    overflow = true
                    break
                }
            }
            if (overflow) {
                // Too many digits: skip the rest and saturate
                while (pos < value.length && value[pos] in '0'..'9') {
                    pos++
                }
                if (pos == value.length || pos == index + signLength) {
                    Errors.invalid("")
                    return 0L
                }
                // This is the bound that addDurations keeps saturated, so an oversized number acts
                // as an infinite component instead of wrapping around.
                number = 4611686018427387903L
            } else if (pos == value.length || pos == index + signLength) {
                Errors.invalid("")
                return 0L
            }
            val seconds = TimeScale.SECONDS
            // A fraction is allowed only before 'S'. Up to six digits fill micros and up to nine
            // more fill rest, each padded with zeros, so fraction counts 10^-15 seconds; digits
            // past fifteen are skipped. For '0.5S', micros is 500000, rest is 0 and fraction is
            // 5e14.
            if (value[pos] == '.') {
                val fractionStart = pos + 1
                val microsEnd = Math.min(pos + 7, value.length)
                var cursor = fractionStart
                var micros = 0
                while (cursor < microsEnd) {
                    val code = value[cursor].code
                    if (code < 48 || code >= 58) {
                        break
                    }
                    micros = (code - 48) + micros * 10
                    cursor++
                }
                for (k in 0 until 6 - (cursor - fractionStart)) {
                    micros *= 10
                }
                val restEnd = Math.min(cursor + 9, value.length)
                pos = cursor
                var rest = 0
                while (pos < restEnd) {
                    val code = value[pos].code
                    if (code < 48 || code >= 58) {
                        break
                    }
                    rest = (code - 48) + rest * 10
                    pos++
                }
                for (k in 0 until 9 - (pos - cursor)) {
                    rest *= 10
                }
                while (pos < value.length && value[pos] in '0'..'9') {
                    pos++
                }
                if (pos == fractionStart || pos == value.length || value[pos] != 'S') {
                    Errors.invalid("")
                    return 0L
                }
                val fraction = (micros * 1000000000L + rest).toDouble()
                // The factor is picked by the seconds unit's ordinal, and the result is stored as
                // nanos. With the factor 1e-06, the 5e14 from '0.5S' becomes 500000000.
                val converted: Long = when (seconds.ordinal) {
                    0 -> (fraction * 1e-15).roundToLong()
                    1 -> (fraction * 1e-12).roundToLong()
                    2 -> (fraction * 1e-09).roundToLong()
                    3 -> (fraction * 1e-06).roundToLong()
                    4 -> (fraction * 6e-05).roundToLong()
                    5 -> (fraction * 0.0036).roundToLong()
                    6 -> (fraction * 0.0864).roundToLong()
                    else -> {
                        Errors.failUnknown(seconds, "Unknown unit: ")
                        0L
                    }
                }
                // nanos is overwritten rather than summed. This is enough because only a seconds
                // component can carry a fraction, and the order rule allows only one such
                // component.
                nanos = converted * sign
            }
            val unitChar = value[pos]
            val days = TimeScale.DAYS
            // Only D, H, M and S are recognized. Any other letter throws instead of being reported
            // through Errors.invalid.
            val unit: TimeScale? = when (unitChar) {
                'D' -> days
                'H' -> TimeScale.HOURS
                'M' -> TimeScale.MINUTES
                'S' -> seconds
                else -> null
            }
            if (unit == null) {
                throw IllegalArgumentException("Unknown duration unit short name: " + value[pos])
            }
            // Each unit must compare strictly below the one before it in TimeScale order, so a
            // unit can appear only once. 'PT1H30M' passes, while 'PT30M1H' and 'PT1H2H' are
            // rejected.
            if (lastUnit != null && lastUnit.compareTo(unit) <= 0) {
                Errors.invalid("Unexpected order of duration components")
                return 0L
            }
            // Days belong before 'T', and hours, minutes and seconds after it. Days are assigned
            // directly because the order rule makes them the first component.
            if (unit == days) {
                if (inTimePart) {
                    Errors.invalid("")
                    return 0L
                }
                millis = SharedFunctions.toMillis(number, unit) * sign
            } else {
                if (!inTimePart) {
                    Errors.invalid("")
                    return 0L
                }
                // Time components are summed with saturation. 9223372036854759646 is what
                // addDurations returns when opposite infinite bounds meet, and it is rejected
                // here.
                millis = addDurations(millis, SharedFunctions.toMillis(number, unit) * sign)
                if (millis == 9223372036854759646L) {
                    Errors.invalid("")
                    return 0L
                }
            }
            index = pos + 1
            lastUnit = unit
        }
        // The sum combines a millisecond-form value and a nanosecond-form value, each packed by
        // toDurationValue with its form marked in the low bit.
        var result = DurationValues.plus(
            toDurationValue(millis, TimeScale.MILLISECONDS),
            toDurationValue(nanos, TimeScale.NANOSECONDS)
        )
        if (isNegative) {
            // A result equal to FIXED_POINT is returned as it is. Any other negative duration goes
            // through DurationValues.negate.
            if (result == DurationValues.FIXED_POINT) {
                return result
            }
            result = DurationValues.negate(result)
        }
        return result
    }

    @JvmStatic
    public fun rememberAnimatedState(
        label: String,
        qr: Composer, i: Int): LoopingTransition {
        // The transition is created on the first composition and reused from the slot afterwards.
        // run(0, qr) is called on every composition.
        var remembered = qr.rememberedValue()
        if (remembered === ComposeSlots.EMPTY) {
            remembered = LoopingTransition()
            qr.updateRememberedValue(remembered)
        }
        val transition = remembered as LoopingTransition
        transition.run(0, qr)
        return transition
    }

    /** Moves focus to the first focus target among the node's delegates or descendants. */
    @JvmStatic
    public fun focusFirstTarget(handle: TreeNodeHandle) {
        val trigger = FocusTrigger.DEFAULT
        val root = handle as UiNode
        // The root's own delegate chain is tried first. Descendants are searched only when that
        // chain holds no focus target.
        if (focusDelegates(root.node, trigger)) {
            return
        }
        if (!root.node.isAttached) {
            Checks.illegalState("visitChildren called on an unattached node")
        }
        // branches is an explicit stack, so the search is depth-first without recursion. It starts
        // with the root's child, or with the nodes from MiscHelpers.addChildren when the root has
        // no child.
        val branches = ElementVector<UiNode>(0, arrayOfNulls(16))
        val self = root.node
        val child = self.child
        if (child == null) {
            MiscHelpers.addChildren(branches, self)
        } else {
            branches.add(child)
        }
        while (true) {
            var size = branches.size
            if (size == 0) {
                return
            }
            size--
            var entry = branches.removeAt(size) as UiNode?
            if ((entry!!.aggregateKindSet and 0x400) == 0) {
                MiscHelpers.addChildren(branches, entry)
                continue
            }
            // Otherwise the child chain is walked to the first node with bit 0x400 in kindSet. If
            // that node's delegates yield no target, the chain is abandoned and nothing below it
            // is pushed.
            while (entry != null) {
                if ((entry.kindSet and 0x400) != 0) {
                    if (focusDelegates(entry, trigger)) {
                        return
                    }
                    break
                }
                entry = entry.child
            }
        }
    }

    /** Walks [start] and its focus delegates; acts on the first focus target and reports whether one was found. */
    private fun focusDelegates(start: UiNode?, trigger: FocusTrigger): Boolean {
        var current = start
        var stack: ElementVector<UiNode>? = null
        while (current != null) {
            // The first FocusTargetUiNode reached ends the walk with true. A focused node keeps
            // its focus; any other node gets a focus request with the given trigger.
            if (current is FocusTargetUiNode) {
                if (current.focusState().isFocused) {
                    FocusTargetUiNode.retainFocus(current)
                    return true
                }
                NodeOps.requestFocus(current, 7, trigger)
                return true
            }
            // Only delegating nodes with bit 0x400 are expanded, and their delegates carrying the
            // bit are counted. A single one becomes current directly, with no stack allocated.
            // With two or more, the first and every later one are pushed onto a stack created on
            // demand.
            if ((current.kindSet and 0x400) != 0 && current is DelegatingUiNode) {
                var delegate = current.delegate
                var count = 0
                while (delegate != null) {
                    if ((delegate.kindSet and 0x400) != 0) {
                        count++
                        if (count == 1) {
                            current = delegate
                        } else {
                            if (stack == null) {
                                stack = ElementVector(0, arrayOfNulls(16))
                            }
                            if (current != null) {
                                stack.add(current)
                                current = null
                            }
                            stack.add(delegate)
                        }
                    }
                    delegate = delegate.child
                }
                if (count == 1) {
                    continue
                }
            }
            // When there was not exactly one matching delegate, the walk continues from the stack,
            // and it ends with false once popOrNull gives null.
            current = MiscHelpers.popOrNull(stack)
        }
        return false
    }

    @JvmStatic
    public fun clearRange(os: Array<Any?>, i: Int, i1: Int) {
        // Nulls indices from i up to but not including i1. Equal bounds change nothing.
        for (j in i until i1) {
            os[j] = null
        }
    }

    @JvmStatic
    public fun sanitizeIdentifier(raw: String): String {
        val builder = StringBuilder()
        // Only ASCII letters, digits and '_' are kept, and the result is then cut to 64
        // characters. 'a-b c!' becomes 'abc'.
        for (char in raw) {
            when(char) {
                in 'A'..'Z', in 'a'..'z', in '0'..'9', '_' -> {
                    builder.append(char)
                }
            }
        }
        return builder.toString().take(64)
    }

    @JvmStatic
    public fun abbreviatePubkey(hex: String): String = try {
        // The hex must decode to exactly 32 bytes. Its Bech32 form with the 'npub' prefix is
        // shortened to its first 12 and last 4 characters around an ellipsis.
        val bytes = MiscHelpers.decodeHex(hex)

        require(bytes.size == 32) {
            "pubkey must be 32 bytes, got ${bytes.size}"
        }

        val npub = Bech32.encode("npub", bytes)
        val prefix = npub.take(12)
        val suffix = npub.takeLast(4)
        "$prefix…$suffix"
    } catch (e: Exception) {
        // If it's not a valid key, just abbreviate without the suffix
        "${hex.take(12)}…"
    }

    @JvmStatic
    public fun secondsToDuration(seconds: Int): Long {
        // The seconds are converted to nanoseconds and shifted left one bit, which leaves the low
        // bit at 0. 2 seconds gives 4000000000.
        val unit = TimeScale.SECONDS
        return if (unit <= TimeScale.SECONDS) {
            TimeUnit.NANOSECONDS.convert(seconds.toLong(), TimeUnit.SECONDS) shl 1
        } else {
            toDurationValue(seconds.toLong(), unit)
        }
    }

    @JvmStatic
    public fun toDurationValue(value: Long, unit: TimeScale): Long {
        // A value whose nanosecond count fits within 4611686018426999999 is stored as nanoseconds
        // shifted left, with the low bit 0. 1500 milliseconds becomes 1500000000 shl 1, which is
        // 3000000000.
        val sourceUnit = unit.timeUnit
        val nanosUnit = TimeUnit.NANOSECONDS
        val maxInUnit = sourceUnit.convert(4611686018426999999L, nanosUnit)
        return if (-maxInUnit <= value && value <= maxInUnit) {
            nanosUnit.convert(value, sourceUnit) shl 1
        } else if (unit >= TimeScale.MILLISECONDS) {
            val sign = java.lang.Long.signum(value).toLong()
            toInlineValue(
                SharedFunctions.toMillis(
                    Math.abs(if (value < -9223372036854775807L) -9223372036854775807L else value),
                    unit
                ) * sign
            )
        } else {
            // Finer units that do not fit as nanoseconds are converted to milliseconds and clamped
            // to ±4611686018427387903 before toInlineValue sets the low bit.
            val valueInMs = TimeUnit.MILLISECONDS.convert(value, sourceUnit)
            toInlineValue(valueInMs.coerceIn(-4611686018427387903L, 4611686018427387903L))
        }
    }

    @JvmStatic
    public fun averageItemSize(layoutInfo: ListLayoutInfo): Int =
        layoutInfo.visibleItems.sumOf { it.size } / layoutInfo.visibleItems.size + layoutInfo.mainAxisSpacing

    @JvmStatic
    public fun packFloatFlags(value: Float, flag0: Boolean, flag1: Boolean): Long =
        (java.lang.Float.floatToRawIntBits(value).toLong() shl 32) or ((if (flag0) 1L else 0L) or (if (flag1) 2L else 0L) and 0xFFFFFFFFL)

    @JvmStatic
    public fun EmojiText(
        content: String,
        emojis: Map<String, String>,
        textStyle: Colors,
        linkColor: Long,
        fontWeight: Content,
        profileMentionsWithPopover: List<Mention>,
        mentionColor: Long,
        onProfileMention: Callback1,
        links: List<LinkRange>,
        qr: Composer,
        i: Int
    ) {
        // text starts as content and changes only while shortcodes are stripped during the
        // emoji-only check. content itself is what gets segmented and displayed.
        var text = content
        val spanStyle = textStyle.spanStyle
        qr.startRestartGroup(-1016229675)
        // Each parameter has a two-bit slot in i. When the caller passed no change information,
        // the slot is filled from qr.changed, and the higher value of each pair means changed. The
        // slots run content, emojis, textStyle, linkColor, fontWeight, mentions, mentionColor,
        // onProfileMention, links.
        var i1 = if ((i and 6) == 0) {
            (if (qr.changed(content)) 4 else 2) or i
        } else {
            i
        }
        if ((i and 0x30) == 0) {
            i1 = i1 or (if (if ((i and 0x40) == 0) qr.changed(emojis) else qr.changedInstance(emojis)) 32 else 16)
        }
        var i2 = if ((i and 0x180) == 0) i1 or (if (qr.changed(textStyle)) 256 else 128) else i1
        if ((i and 0xc00) == 0) {
            i2 = i2 or (if (qr.changedLong(linkColor)) 2048 else 1024)
        }
        if ((i and 0x6000) == 0) {
            i2 = i2 or (if (qr.changed(fontWeight)) 16384 else 8192)
        }
        if ((i and 0x30000) == 0) {
            i2 = i2 or (if (if ((i and 0x40000) == 0) qr.changed(profileMentionsWithPopover) else qr.changedInstance(profileMentionsWithPopover)) 131072 else 65536)
        }
        if ((i and 0x180000) == 0) {
            i2 = i2 or (if (qr.changedLong(mentionColor)) 1048576 else 524288)
        }
        if ((i and 0xc00000) == 0) {
            i2 = i2 or (if (qr.changedInstance(onProfileMention)) 8388608 else 4194304)
        }
        val i3 = if ((i and 0x6000000) == 0) {
            i2 or (if (if ((i and 0x8000000) == 0) qr.changed(links) else qr.changedInstance(links)) 67108864 else 33554432)
        } else {
            i2
        }
        // The body runs unless every slot reports unchanged and the composer allows skipping. When
        // it does not run, skipToGroupEnd keeps the previous output.
        if (qr.shouldExecute(i3 and 1, (i3 and 0x2492493) != 38347922)) {
            val i4 = i3 and 0xe
            val i5 = i3 and 0x70
            // Segments are recomputed when content's slot reports a change, when emojis changed,
            // or on the first composition. Otherwise the remembered list is reused.
            val segmentsInvalid = (i4 == 4) or !(i5 != 32 && ((i3 and 0x40) == 0 || !qr.changed(emojis)))
            var annotator = qr.rememberedValue()
            val empty = ComposeSlots.EMPTY
            if (segmentsInvalid || annotator === empty) {
                annotator = EmojiParser.segments(content, emojis)
                qr.updateRememberedValue(annotator)
            }
            @Suppress("UNCHECKED_CAST")
            val segments = annotator as List<ContentSegment>
            val emojiOnlyInvalid = (i4 == 4) or !(i5 != 32 && ((i3 and 0x40) == 0 || !qr.changed(emojis)))
            // The emoji-only flag sits in the next remembered slot and uses the same invalidation
            // as the segments. The slots must be read in this order on every composition.
            var isEmojiOnly = qr.rememberedValue()
            if (emojiOnlyInvalid || isEmojiOnly === empty) {
                var onlyEmoji: Boolean
                if (!content.isBlank()) {
                    // Shortcodes whose emoji URL passes isUsable are removed from text and set
                    // onlyEmoji. Unknown shortcodes stay behind as ordinary characters.
                    val matches = MatchIterator(TextPattern.findAll(EmojiParser.SHORTCODE_PATTERN, content))
                    onlyEmoji = false
                    while (matches.hasNext()) {
                        val match = matches.next() as PatternMatch
                        val url = emojis[match.groupValues().get(1)]
                        if (url != null && EmojiUrls.isUsable(url)) {
                            text = text.replace(match.value(), "", false)
                            onlyEmoji = true
                        }
                    }
                    var i8 = 0
                    // Every remaining non-whitespace code point must fall in one of the listed
                    // ranges or values, and the first one that does not makes the result false.
                    // ':wave: 👍' with wave mapped counts as emoji-only; 'hi 👍' does not.
                    while (i8 < text.length) {
                        val codePoint = CodePoints.at(i8, text)
                        // A code point at 65536 or above occupies two UTF-16 chars, so the index
                        // advances by two.
                        i8 += if (codePoint >= 65536) 2 else 1
                        if (!Character.isWhitespace(codePoint)) {
                            if ((codePoint in 0x1F000 until 0x1FB00) ||
                                (codePoint in 0x2600 until 0x27C0) ||
                                (codePoint in 0x2190 until 0x2200) ||
                                (codePoint in 0x2B00 until 0x2C00) ||
                                (codePoint == 0x200D) ||
                                (codePoint in 0xFE00 until 0xFE10) ||
                                (codePoint in 0x1F3FB until 0x1F400) ||
                                (codePoint == 0x20E3)
                            ) {
                                onlyEmoji = true
                                continue
                            }
                            onlyEmoji = false
                            break
                        }
                    }
                } else {
                    onlyEmoji = false
                }
                isEmojiOnly = onlyEmoji
                qr.updateRememberedValue(isEmojiOnly)
            }
            val textColor: Colors
            if (isEmojiOnly as Boolean) {
                // Font size is multiplied by 2.4, and the second size passed to copyWith by 2.8,
                // each keeping its own unit bits. A font size with zero unit bits keeps the
                // original style.
                val fontSize = spanStyle.fontSize
                val unitBits = fontSize and 0xff00000000L
                if (unitBits != 0L) {
                    // Emoji-only messages are shown larger
                    TextUnits.checkArithmetic(fontSize)
                    val scaledSize = TextUnits.pack(TextSizes.numericValue(fontSize) * 2.4f, unitBits)
                    val baseSize = spanStyle.fontSize
                    TextUnits.checkArithmetic(baseSize)
                    textColor = Colors.copyWith(
                        textStyle, 0L, scaledSize, null, null, 0L,
                        TextUnits.pack(TextSizes.numericValue(baseSize) * 2.8f, baseSize and 0xff00000000L), null, 16646141
                    )
                } else {
                    textColor = textStyle
                }
            } else {
                textColor = textStyle
            }
            val emojiSegments = segments.filterIsInstance<EmojiSegment>()
            // With no emoji segments, mentions or links, the text is drawn plain. This branch
            // closes the restart group and stores the restart block itself because it returns
            // before the shared ending.
            if (emojiSegments.isEmpty() && profileMentionsWithPopover.isEmpty() && links.isEmpty()) {
                qr.startReplaceGroup(727179233)
                TextViews.plainText(
                    content, fontWeight, linkColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textColor, qr,
                    i4 or ((i3 shr 9) and 0x70) or ((i3 shr 3) and 0x380), 0, 65528
                )
                qr.endGroup(false)
                val scope = qr.endRestartGroup()
                if (scope != null) {
                    scope.block = EmojiTextRestart(
                        content, emojis, textStyle, linkColor, fontWeight,
                        profileMentionsWithPopover, mentionColor, onProfileMention, links, i, 0
                    )
                }
                return
            }
            qr.startReplaceGroup(727283021)
            qr.endGroup(false)
            val highlightBackground = (qr.consume(AppLocals.chatColors) as ChatColors).highlightBackground
            val highlightText = (qr.consume(AppLocals.chatColors) as ChatColors).highlightText
            val linkBackground = (qr.consume(ThemeLocals.colorScheme) as ki0).accentContainer
            val linkText = (qr.consume(ThemeLocals.colorScheme) as ki0).onAccentContainer
            val mentionHandler = StateHelpers.rememberUpdated(onProfileMention, qr)
            qr.startReplaceGroup(-1639095499)
            val spannable = AnnotatedBuilder()
            // Text segments are appended verbatim. Each emoji segment becomes inline content keyed
            // 'emoji:' plus its shortcode, with ':shortcode:' as alternate text. inlineContent
            // below uses the same key.
            for (item in segments) {
                if (item is TextSegment) {
                    spannable.append(item.text)
                } else {
                    if (item !is EmojiSegment) {
                        Errors.noWhenBranch()
                        return
                    }
                    val code = item.shortcode
                    InlineContentHelpers.appendInline(spannable, "emoji:" + code, ":" + code + ":")
                }
            }
            qr.startReplaceGroup(-1639082118)
            for (item in profileMentionsWithPopover) {
                val start = item.start
                val end = item.end
                // Mentions and links whose end lies past the built text are skipped. Their ranges
                // are applied as given, as positions in the built text.
                if (item.end <= spannable.text.length) {
                    // Highlighted mentions use the chat highlight colors for text and background.
                    // Other mentions use mentionColor with no background. Both use the STRONG
                    // weight.
                    val style = if (item.highlighted) {
                        TextSpanStyle(
                            highlightText, 0L, FontWeightValue.STRONG, null, null, null, null, 0L,
                            null, null, null, highlightBackground, null, null, 63482
                        )
                    } else {
                        TextSpanStyle(
                            mentionColor, 0L, FontWeightValue.STRONG, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, 65530
                        )
                    }
                    spannable.addStyle(style, start, end)
                    val tag = "mention:" + item.target
                    // Each mention's click listener is remembered and rebuilt only when the
                    // updated handler state or the mention itself changes. It is attached as a
                    // ClickableTag annotation tagged 'mention:' plus the target.
                    val changed = qr.changed(mentionHandler) or qr.changedInstance(item)
                    var listener = qr.rememberedValue()
                    if (changed || listener === empty) {
                        listener = MentionClickListener(item, mentionHandler)
                        qr.updateRememberedValue(listener)
                    }
                    val urlAnnotation = ClickableTag(tag, null, listener as MentionClickListener)
                    spannable.annotations.add(AnnotationRange(urlAnnotation, start, end, 8))
                }
            }
            qr.endGroup(false)
            for (item in links) {
                if (item.end <= spannable.text.length) {
                    spannable.addStyle(
                        TextSpanStyle(
                            linkText, 0L, FontWeightValue.STRONG, null, null, null, null, 0L,
                            null, null, null, linkBackground, null, null, 63482
                        ),
                        item.start,
                        item.end
                    )
                }
            }
            val annotated = spannable.toAnnotated()
            qr.endGroup(false)
            qr.startReplaceGroup(-1639056500)
            // There is one inline entry per distinct shortcode, each a 1.4 by 1.4 placeholder
            // whose content draws that emoji. Repeated shortcodes share one entry because they
            // share the key.
            val inlineContent = emojiSegments.distinctBy { it.shortcode }.associate { emoji ->
                ("emoji:" + emoji.shortcode) to InlineEmbed(
                    EmbedPlaceholder(TextUnits.pack(1.4f, 8589934592L), TextUnits.pack(1.4f, 8589934592L)),
                    SharedFunctions.composableLambda(-1917518471, EmojiImageContent(emoji, 1), qr)
                )
            }
            qr.endGroup(false)
            TextViews.annotatedText(
                annotated, fontWeight, linkColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, inlineContent, null,
                textColor, qr, ((i3 shr 9) and 0x70) or ((i3 shr 3) and 0x380), 0, 98296
            )
        } else {
            qr.skipToGroupEnd()
        }
        // The restart block calls EmojiText again with the same arguments when this scope is
        // invalidated.
        val d = qr.endRestartGroup() ?: return
        d.block = EmojiTextRestart(
            content, emojis, textStyle, linkColor, fontWeight,
            profileMentionsWithPopover, mentionColor, onProfileMention, links, i, 1
        )
    }

    /**
     * DeleteIconButton for a caller holding the composer as qr1 (ComposableLambda2): the one composer is a Composer. A
     * defaulted (null) colors argument stands as unspecified colors (16L), which the button's defaults replace.
     */
    @JvmStatic
    public fun DeleteIconButton(
        onDeleteClick: Callback0, modifier: Content, highlighted: Boolean, highlightColors: IconButtonColorSet?, icon: Options, qr: qr1,
        i: Int, i1: Int
    ) = DeleteIconButton(onDeleteClick, modifier, highlighted, highlightColors ?: IconButtonColorSet(16L, 16L, 16L, 16L), icon, qr as Composer, i, i1)

    @JvmStatic
    public fun DeleteIconButton(
        onDeleteClick: Callback0,
        modifier: Content,
        highlighted: Boolean,
        highlightColors: IconButtonColorSet,
        icon: Options,
        qr: Composer,
        i: Int,
        i1: Int
    ) {
        var modifier0 = modifier
        var highlighted0 = highlighted
        var colors0: IconButtonColorSet
        qr.startRestartGroup(-1142896114)
        // onDeleteClick is compared by instance. A modifier defaulted through bit 2 of i1 is
        // marked with 0x30 instead of being compared.
        val i2 = (i or (if (qr.changedInstance(onDeleteClick)) 4 else 2))
        val i3 = i1 and 2
        val i4 = if (i3 != 0) {
            i2 or 0x30
        } else {
            i2 or (if (qr.changed(modifier0)) 32 else 16)
        }
        // When the combined bits report no change and the composer allows skipping, the previous
        // output is kept, and the passed colors go to the restart block.
        if (((i4 or 0x6580) and 0x12493) == 74898 && qr.skipping()) {
            qr.skipToGroupEnd()
            colors0 = highlightColors
        } else {
            qr.startDefaults()
            // If defaults were applied in an earlier composition and are still valid, the
            // parameters are used as passed.
            if ((i and 1) != 0 && !qr.defaultsInvalid()) {
                qr.skipToGroupEnd()
                colors0 = highlightColors
            } else {
                // Otherwise defaults are applied: the empty modifier when bit 2 of i1 is set,
                // theme colors, and highlighted forced to true when bit 4 of i1 is set.
                if (i3 != 0) {
                    modifier0 = ContentRoot.EMPTY
                }
                qr.startReplaceGroup(-1519621781)
                val contentColor = (qr.consume(ContentColors.local) as ColorValue).value
                val scheme = qr.consume(ThemeLocals.colorScheme) as ki0
                // Default colors are built once from the current content color and cached on the
                // color scheme. Containers are transparent, and disabled content is the content
                // color at 0.38 alpha.
                var playColors = scheme.cachedIconButtonColors
                if (playColors == null) {
                    val transparent = ColorValue.Transparent
                    playColors = IconButtonColorSet(
                        transparent, contentColor, transparent, ColorValue.withAlpha(0.38f, contentColor)
                    )
                    scheme.cachedIconButtonColors = playColors
                }
                val currentContent = playColors.contentColor
                // If the cached set was built for a different content color, a new set is made for
                // this call from the current color and its 0.38-alpha form. The cache keeps its
                // old set.
                if (ColorValue.same(currentContent, contentColor)) {
                    qr.endGroup(false)
                } else {
                    val disabledContent = ColorValue.withAlpha(0.38f, contentColor)
                    val container = playColors.containerColor
                    val disabledContainer = playColors.disabledContainerColor
                    // 16L marks an unspecified color
                    val content = if (contentColor != 16L) contentColor else currentContent
                    val disabled = if (disabledContent == 16L) playColors.disabledContentColor else disabledContent
                    playColors = IconButtonColorSet(container, content, disabledContainer, disabled)
                    qr.endGroup(false)
                }
                colors0 = playColors
                if ((i1 and 4) != 0) {
                    highlighted0 = true
                }
            }
            qr.endDefaults()
            // The size chain adds the minimum interactive modifier and 40f, then clips to shape
            // token 5. The outer calls receive the container color chosen by highlighted0, a
            // ripple built with 20f, highlighted0 itself and onDeleteClick.
            val buttonModifier = androidx.compose.foundation.a.e(
                androidx.compose.foundation.a.b(
                    ShapeHelpers.clip(
                        androidx.compose.foundation.layout.c.l(
                            modifier0.then(MinimumInteractiveModifier.f),
                            40.0f
                        ),
                        ShapeTokens.resolve(5, qr)
                    ),
                    if (highlighted0) colors0.containerColor else colors0.disabledContainerColor,
                    ShapeHelpers.RECTANGLE
                ),
                null,
                RippleIndication.create(false, 20.0f, qr, 54, 4),
                highlighted0,
                null,
                SemanticRole(0),
                onDeleteClick,
                8
            )
            val measurePolicy = BoxLayouts.measurePolicy(SharedKeys.center, false)
            val hash = ComposeKeys.currentHash(qr)
            val locals = qr.currentLocals()
            val materialized = ModifierMaterializer.materialize(qr, buttonModifier)
            val factory = NodeSetters.factory
            // A node is reused or created, then its measure policy, locals, composite hash and
            // modifier are set. The hash is written only when inserting or when the remembered one
            // differs.
            qr.startReusableNode()
            if (qr.inserting) {
                qr.createNode(factory)
            } else {
                qr.useNode()
            }
            NodeOps.set(NodeSetters.setMeasurePolicy, qr, measurePolicy)
            NodeOps.set(NodeSetters.setLocals, qr, locals)
            val setHash = NodeSetters.setCompositeKeyHash
            if (qr.inserting || qr.rememberedValue() != hash) {
                FormatUtils.updateCompositeHash(hash, qr, hash, setHash)
            }
            NodeOps.set(NodeSetters.setModifier, qr, materialized)
            // The icon content receives, as its local content color, the color that matches the
            // current highlighted state.
            val iconColor = if (highlighted0) colors0.contentColor else colors0.disabledContentColor
            MiscHelpers.provideLocal(ContentColors.local.provides(ColorValue(iconColor)), icon, qr, 56)
            qr.endGroup(true)
        }
        val d = qr.endRestartGroup() ?: return
        d.block = DeleteIconButtonRestart(
            onDeleteClick,
            modifier0,
            highlighted0,
            colors0,
            icon,
            i,
            i1
        )
    }

    // Same as buildPrettyPrinter, as are buildJson and lazy.
    @JvmStatic
    public fun createJson(configuration: (JsonBuilder) -> Any?): JsonCodec = buildPrettyPrinter(configuration)

    @JvmStatic
    public fun lazy(configuration: (JsonBuilder) -> Any?): JsonCodec = buildPrettyPrinter(configuration)

    @JvmStatic
    public fun buildPrettyPrinter(configuration: (JsonBuilder) -> Any?): JsonCodec {
        // The builder starts from the default configuration's flags, and the configuration lambda
        // then edits it. Only encodeDefaults, ignoreUnknownKeys, isLenient, explicitNulls and
        // coerceInputValues are read back. Indent, naming strategy, array polymorphism, special
        // floats, discriminator mode and module always come from the defaults.
        val initial = JsonConverter.DEFAULT
        val builder = JsonBuilder()
        val config = initial.config
        builder.encodeDefaults = config.encodeDefaults
        builder.explicitNulls = config.explicitNulls
        builder.ignoreUnknownKeys = config.ignoreUnknownKeys
        builder.isLenient = config.isLenient
        val originalIndent = config.prettyPrintIndent
        builder.coerceInputValues = config.coerceInputValues
        val namingStrategy = config.namingStrategy
        val arrayPolymorphism = config.useArrayPolymorphism
        val module = initial.serializersModule
        val specialFloats = config.allowSpecialFloatingPointValues
        val discriminatorMode = config.classDiscriminatorMode
        configuration.invoke(builder)

        // The codec is built only when the default indent is four spaces; otherwise the call ends
        // in Errors.invalid.
        if (originalIndent == "    ") {
            val configToUse = JsonConfig(
                builder.encodeDefaults, builder.ignoreUnknownKeys, builder.isLenient, builder.explicitNulls,
                originalIndent, builder.coerceInputValues, arrayPolymorphism, namingStrategy, specialFloats,
                discriminatorMode
            )
            return JsonCodec(configToUse, Objects.requireNonNull(module))
        }
        Errors.invalid("Indent should not be specified when default printing mode is used")
    }

    @JvmStatic
    public fun toLongShifted(i: Int): Long {
        // Places i in the high 32 bits with a zero low half. 3 gives 0x300000000.
        return i.toLong() shl 32
    }

    @JvmStatic
    public fun binarySearchIndex(i: Int, an: ElementVector<*>): Int {
        // Entries must be sorted by index. An exact match returns its position. When the entry at
        // mid is below i and the next one is above it, mid is returned. [0, 5, 10] with i = 7
        // returns 1, and an empty vector returns 0.
        var low = 0
        var high = an.size - 1
        while (low < high) {
            val mid = (high - low) / 2 + low
            val elem = (an.items[mid] as IndexedEntry).index
            if (elem == i) return mid
            if (elem < i) {
                low = mid + 1
                if (i < (an.items[low] as IndexedEntry).index) return mid
            } else {
                high = mid - 1
            }
        }
        return low
    }

    @JvmStatic
    public fun joinElements(os: Array<Any?>, i: Int, i1: Int, o: ArrayBackedList): String {
        val builder = StringBuilder(2 + i1*3)
        builder.append("[")
        for (index in 0 until i1) {
            if (index > 0) {
                builder.append(", ")
            }
            val element = os[i + index]
            // An element that is the list itself prints as '(this Collection)', so the join never
            // recurses into its own string form. The elements joined are those from i to i + i1.
            if (element === o) {
                builder.append("(this Collection)")
            }
            else {
                builder.append(element)
            }
        }
        builder.append("]")
        return builder.toString()
    }

    /** Adds two millisecond duration values, keeping the infinite bounds saturated. */
    @JvmStatic
    public fun addDurations(l0: Long, l1: Long): Long {
        // Finite plus finite is summed and clamped to ±4611686018427387903. Finite plus an
        // infinite bound gives that bound.
        if (l0 != 4611686018427387903L && l0 != -4611686018427387903L) {
            if (l1 != 4611686018427387903L && l1 != -4611686018427387903L) {
                return (l0 + l1).coerceIn(-4611686018427387903L, 4611686018427387903L)
            }
            return l1
        }
        if (-4611686018427387903L < l1 && l1 < 4611686018427387903L) {
            return l0
        }
        // Two infinite bounds of the same sign give that bound. Opposite signs give
        // 9223372036854759646, which parseDuration rejects.
        if ((l1 xor l0) >= 0L) {
            return l0
        }
        return 9223372036854759646L
    }

    @JvmStatic
    public fun coerceOffset(
        offset: Int,
        width: Int,
        boxWidth: Int,
        isRtl: Boolean
    ): Int {

        // When the content is at least as wide as the box, LTR returns boxWidth - width (zero or
        // negative) and RTL returns 0.
        if (width >= boxWidth) {
            return if (isRtl) 0 else boxWidth - width
        }

        // LTR with width 30 and box 100: offset 50 gives 20 because 30 <= 50. Offset 10 gives 10
        // because 70 <= 10 fails, and offset 75 in a 100 box with width 30 gives 45. In RTL,
        // offsets below boxWidth - width stay as they are, offsets below width give boxWidth -
        // width, and the rest give offset - width.
        val pastFirstEdge = if (!isRtl) width <= offset else boxWidth - width > offset
        if (pastFirstEdge) {
            if (!isRtl) {
                return offset - width
            }
        } else {
            val pastSecondEdge = if (isRtl) width > offset else boxWidth - width <= offset
            if (pastSecondEdge) {
                return if (!isRtl) 0 else boxWidth - width
            }
            if (isRtl) {
                return offset - width
            }
        }

        return offset
    }

    @JvmStatic
    public fun animateFloat(
        a1: LoopingTransition,
        final: Float,
        x: LoopingSpec,
        s: String,
        qr: Composer, i: Int, i1: Int
    ): LoopingValueState {
        // Bit 8 of i1 marks the label as defaulted, which gives 'FloatAnimation'. The animation
        // always starts at 0f, and i's bits are shifted into animateValue's change bits.
        val label = if ((i1 and 8) != 0) "FloatAnimation" else s
        return animateValue(
            a1,
            0.0f,
            final,
            ValueConverters.FLOAT,
            x,
            label,
            qr,
            0x81b8 or ((i shl 3) and 0x70000),
            0
        )
    }

    @JvmStatic
    public fun animateValue(
        a1: LoopingTransition,
        final: Number,
        b: Number,
        c: ValueConverter,
        x: LoopingSpec,
        s: String,
        qr: Composer,
        i: Int,
        i1: Int
    ): LoopingValueState {
        // Three remembered slots are used in fixed order: the state, created once; the updater,
        // rebuilt when x changes; and the disposal callback, rebuilt when a1 changes.
        var o = qr.rememberedValue()
        val empty = ComposeSlots.EMPTY
        if (o === empty) {
            val av = LoopingValueState(a1, final, b, c, x)
            qr.updateRememberedValue(av)
            o = av
        }
        val y = o as LoopingValueState
        // x counts as changed when its slot in i is uncertain and changedInstance(x) is true, or
        // when the slot already reports a change.
        val changedx1 = (((0xE000 and i) xor 0x6000) > 0x4000 && qr.changedInstance(x)) || (i and 0x6000) == 0x4000
        var ay0 = qr.rememberedValue()
        if (changedx1 || ay0 === empty) {
            val e = AnimationUpdater(final, y, b, x, 1)
            qr.updateRememberedValue(e)
            ay0 = e
        }

        // The updater, which holds final, b and x together with y, runs as a side effect after
        // each composition. The disposable effect is keyed on y.
        Effects.sideEffect(ay0 as Callback0, qr)
        val changedx3 = qr.changedInstance(a1)
        var ay2 = qr.rememberedValue()
        if (changedx3 || ay2 === empty) {
            ay2 = IndexedLambda(27, a1, y)
            qr.updateRememberedValue(ay2)
        }
        Effects.disposableEffect(y, ay2 as Callback1, qr)
        return y
    }

    @JvmStatic
    public fun boundsOfNode(node: LayoutCoords): Bounds {
        // With a parent, the box is measured in the parent's space. A root spans from 0,0 to its
        // packed size, with width in the high 32 bits and height in the low 32 bits.
        val c = node.parentCoords()
        return if (c != null) {
            c.boundingBoxOf(node, true)
        } else {
            Bounds(
                0.0f,
                0.0f,
                (node.size() shr 32).toInt().toFloat(),
                (node.size() and 0xFFFF_FFFFL).toInt().toFloat()
            )
        }
    }

    @JvmStatic
    public fun computeBoundingBox(
        n1: LayoutCoords
    ): Bounds {
        // The box of n1 is measured in the outermost coordinates from findTail and clamped to that
        // root's size. In a root 100 wide, left -20 and right 50 become 0 and 50.
        val n1_tail = findTail(n1)
        val w = (n1_tail.size() shr 32).toInt().toFloat()
        val h = (n1_tail.size() and 4294967295L).toInt().toFloat()
        val rawBox = n1_tail.boundingBoxOf(n1, true)
        var left = rawBox.left
        if (left < 0.0f) {
            left = 0.0f
        }
        if (left > w) {
            left = w
        }
        var top = rawBox.top
        if (top < 0.0f) {
            top = 0.0f
        }
        if (top > h) {
            top = h
        }
        var right = rawBox.right
        if (right < 0.0f) {
            right = 0.0f
        }
        if (right > w) {
            right = w
        }
        var bottom = rawBox.bottom
        if (bottom < 0.0f) {
            bottom = 0.0f
        }
        if (bottom > h) {
            bottom = h
        }
        // A box with no width or no height after clamping returns Bounds.ZERO without any window
        // mapping.
        if (left == right || top == bottom) {
            return Bounds.ZERO
        }
        // Each corner is packed as float bits, x high and y low, and mapped to window space.
        // Taking the min and max over all four corners gives the enclosing box even when the
        // mapping moves corners out of their order.
        val nwCor = n1_tail.localToWindow((java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(top).toLong() and 4294967295L))
        val neCor = n1_tail.localToWindow((java.lang.Float.floatToRawIntBits(right).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(top).toLong() and 4294967295L))
        val seCor = n1_tail.localToWindow((java.lang.Float.floatToRawIntBits(right).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(bottom).toLong() and 4294967295L))
        val swCor = n1_tail.localToWindow((java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(bottom).toLong() and 4294967295L))
        val nwCorX =
            java.lang.Float.intBitsToFloat((nwCor shr 32).toInt())
        val neCorX =
            java.lang.Float.intBitsToFloat((neCor shr 32).toInt())
        val seCorX =
            java.lang.Float.intBitsToFloat((seCor shr 32).toInt())
        val swCorX =
            java.lang.Float.intBitsToFloat((swCor shr 32).toInt())
        val nwCorY = java.lang.Float.intBitsToFloat((nwCor and 4294967295L).toInt())
        val neCorY = java.lang.Float.intBitsToFloat((neCor and 4294967295L).toInt())
        val seCorY = java.lang.Float.intBitsToFloat((seCor and 4294967295L).toInt())
        val swCorY = java.lang.Float.intBitsToFloat((swCor and 4294967295L).toInt())
        return Bounds(
            Math.min(nwCorX, Math.min(neCorX, Math.min(swCorX, seCorX))),
            Math.min(nwCorY, Math.min(neCorY, Math.min(swCorY, seCorY))),
            Math.max(nwCorX, Math.max(neCorX, Math.max(swCorX, seCorX))),
            Math.max(nwCorY, Math.max(neCorY, Math.max(swCorY, seCorY)))
        )
    }

    @JvmStatic
    public fun collectVisibleIndices(
        prefix: ItemProvider,
        k: PinnedItemList,
        xv1: BoundsRequests
    ): List<Int>? {
        val intervals = xv1.intervals
        // No intervals and no pinned items give an empty list.
        if (intervals.size == 0 && k.items.isEmpty()) return emptyList()

        val indices = ArrayList<Int>()
        val prefixRange: IntProgression
        if (xv1.intervals.size != 0) {
            val count = intervals.size
            if (count == 0) {
                ElementChecks.fail("MutableVector is empty.")
                return null
            }
            val starts = intervals.items
            // The range runs from the smallest interval start to the largest end, capped at the
            // last item. Intervals [2,4] and [7,9] with 8 items give 2..7, and a negative start
            // fails the argument check.
            var minIndex = (starts[0] as IndexInterval).start
            for (n in 0 until count) {
                val start = (starts[n] as IndexInterval).start
                if (start < minIndex) {
                    minIndex = start
                }
            }
            if (minIndex < 0) {
                ArgumentChecks.fail("negative minIndex")
            }
            val count2 = intervals.size
            if (count2 == 0) {
                ElementChecks.fail("MutableVector is empty.")
                return null
            }
            val ends = intervals.items
            var maxIndex = (ends[0] as IndexInterval).end
            for (n in 0 until count2) {
                val end = (ends[n] as IndexInterval).end
                if (end > maxIndex) {
                    maxIndex = end
                }
            }
            prefixRange = IntRange(minIndex, Math.min(maxIndex, prefix.itemCount() - 1))
        } else {
            prefixRange = IntRange.EMPTY
        }

        val size = k.items.size
        for (n in 0 until size) {
            val item = k.get(n) as PinnedItem
            val key = item.key
            // Each pinned item's current position is looked up by key from its old index.
            // Positions outside the range but within the item count are added first, before any
            // range index.
            val l = HashUtils.findIndexByKey(item.index, prefix, key)
            val first = prefixRange.first
            if ((l > prefixRange.last || first > l) && l >= 0 && l < prefix.itemCount()) {
                indices.add(l)
            }
        }

        var current = prefixRange.first
        val last = prefixRange.last
        // The range is appended last, in ascending order. An empty range adds nothing.
        if (current <= last) {
            while (true) {
                indices.add(current)
                if (current == last) {
                    return indices
                }
                current++
            }
        }
        return indices
    }

    @JvmStatic
    public fun toSelectionAnchor(value: Long): SelectionEdge? {
        // Only the low 32 bits are read: a negative value gives null, 0 gives Start and any
        // positive value gives End. packAnchor writes 0 or 1 there.
        val rawValue = (value and 4294967295L).toInt()
        return when {
            rawValue < 0 -> null
            rawValue == 0 -> SelectionEdge.Start
            else -> SelectionEdge.End
        }
    }

    @JvmStatic
    public fun packAnchor(i: Int, v: SelectionEdge): Long {
        val second = when (v) {
            SelectionEdge.Start -> 0
            SelectionEdge.End -> 1
        }

        // i goes to the high 32 bits, so packAnchor(5, End) is 0x500000001.
        return (i.toLong() shl 32) or (second.toLong() and 4294967295L)
    }

    @JvmStatic
    public fun validateUrl(urlString: String?, decoder: ConfirmationSubject, isBackup: Boolean): ValidationResult {
        // Only these subjects carry a label that the input must match
        val isAllowed = decoder is LabeledSubject || decoder is NamedSubject || decoder is KeyedSubject

        // Non-blank input matching a labeled subject's label gives ValidMatch, and a mismatch on
        // such a subject gives the mismatch error. For other subjects the input is not required
        // unless isBackup is set, which gives the required error. Null or blank input always gives
        // the empty error.
        if (urlString != null && !urlString.isBlank()) {
            if (isAllowed && TextCompare.matches(decoder.label(), urlString, true)) {
                return ValidMatch.INSTANCE
            }
            if (isAllowed) {
                return ValidationError(ChatStrings.confirmMismatch.format())
            }
            if (isBackup) {
                return ValidationError(ChatStrings.confirmRequired.format())
            }
            return NotRequired.INSTANCE
        }

        return ValidationError(ChatStrings.confirmEmpty.format())
    }

    /** The required-components list (component 1) under the name the group rules read it (ProposalRulesValidator). */
    @JvmStatic
    public fun parseExtensionTypes(bytes: ByteArray): ArrayList<Int>? = parseComponentIds(bytes)

    @JvmStatic
    public fun parseComponentIds(bytes: ByteArray): ArrayList<Int>? {
        // Inverse of encodeComponentIds: one outer vector with nothing after it, a payload of even
        // length, then ids that strictly increase.
        val reader = ByteReader(bytes)
        val listBytes = reader.readVector()
        if (reader.hasRemaining()) {
            Errors.invalid("ComponentsList has trailing bytes")
            return null
        }
        if (listBytes.size % 2 != 0) {
            Errors.fail("ComponentsList payload must be a whole number of uint16 ids, was " + listBytes.size + " bytes")
            return null
        }
        val inner = ByteReader(listBytes)
        val ids = ArrayList<Int>()
        while (inner.hasRemaining()) {
            val id = inner.readUint16()
            // Each id is compared with the one before it. Equal values report a duplicate, and a
            // smaller value reports an unsorted list: ids 1, 1 fail as a duplicate and 3, 1 as
            // unsorted.
            val prev = ids.lastOrNull()
            if (prev != null) {
                if (prev == id) {
                    Errors.fail("ComponentsList contains a duplicate id 0x" + id.toString(16).padStart(4, '0'))
                    return null
                }
                if (prev >= id) {
                    Errors.fail("ComponentsList must be sorted; 0x" + id.toString(16).padStart(4, '0') + " follows 0x" + prev.toString(16).padStart(4, '0'))
                    return null
                }
            }
            ids.add(id)
        }
        return ids
    }

    @JvmStatic
    public fun toInlineValue(l: Long): Long {
        // Shifts left and sets the low bit, the bit that toDurationValue's nanosecond form leaves
        // clear. 5 becomes 11.
        val inlinePayload = (l shl 1)
        return inlinePayload + 1L
    }

    @JvmStatic
    public suspend fun collectFlow(fq: FlowCollector<Any?>, rc: MessageChannel, shouldCancelChannel: Boolean) {
        // A ThrowingCollector's stored error is thrown before the channel is touched, so the
        // channel is neither read nor cancelled.
        if (fq is ThrowingCollector) {
            throw fq.error
        }
        // Elements are emitted in order. If iteration or emit throws, the channel is cancelled
        // with that cause when shouldCancelChannel is set, and the error is rethrown.
        try {
            val iterator = rc.iterator()
            while (iterator.hasNext()) {
                fq.emit(iterator.next())
            }
        } catch (e: Throwable) {
            if (shouldCancelChannel) CoreHelpers.cancelConsumed(rc, e)
            throw e
        }
        // After normal completion, the channel is cancelled with no cause, but only when
        // shouldCancelChannel is set.
        if (shouldCancelChannel) rc.cancel(null)
    }
    }
}
