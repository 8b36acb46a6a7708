/*
 * Normalizes relay addresses that arrive as free text, along with the helpers this needs.
 * normalizeRelayUrlCached first checks its caches. On a miss it passes the raw string to
 * normalizeRelayUrl, which repairs or rejects the scheme and host and picks ws or wss through
 * isLocalAddress, and then to parseRelayUrl. The result is accepted only if it still begins with a
 * ws or wss scheme. logRejectedUrl logs and remembers each rejection, so a rejected string is not
 * worked through again. Alongside sit icons built once and cached, Compose menu composables that
 * track argument changes in bit masks, crash report text with redaction, JSON payload encoding and
 * parsing, array splicing and an Android permission check.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import java.util.Collections
import java.util.Date
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The icon getters keep their built vector in these; null means it has not been built yet, and any
 * later read returns the stored instance.
 */
var cachedIconOne: TextStyleKey? = null
var cachedQrCodeScannerIcon: TextStyleKey? = null
var cachedIconThree: TextStyleKey? = null
var cachedTollIcon: TextStyleKey? = null

/**
 * Builds the icon on first access from two paths filled with solid black, then returns the cached
 * instance on every later read.
 */
val TollIcon: TextStyleKey
    get() {
        val cached = cachedTollIcon
        if (cached != null) return cached
        val builder = ImageVectorBuilder("Filled.Toll", 96, false)
        val fillType = VectorDefaults.fillType
        val color = ColorConstants.black
        val fill = SolidFill(color)
        val path = PathCommands(3)
        // Traces a circle of radius 8 centred at (15, 12): the first relative curve from (15, 4)
        // ends at (7, 12), and the three reflected curves pass through (15, 20) and (23, 12) and
        // back to (15, 4).
        path.moveTo(15.0f, 4.0f)
        path.curveToRelative(-4.42f, 0.0f, -8.0f, 3.58f, -8.0f, 8.0f)
        path.reflectiveCurveToRelative(3.58f, 8.0f, 8.0f, 8.0f)
        path.reflectiveCurveToRelative(8.0f, -3.58f, 8.0f, -8.0f)
        path.reflectiveCurveToRelative(-3.58f, -8.0f, -8.0f, -8.0f)
        path.close()
        // The inner circle, radius 6 around the same centre, starts at the bottom and runs the
        // other way round from the outer one, so under a nonzero winding fill it cuts a hole and
        // leaves a ring 2 units wide.
        path.moveTo(15.0f, 18.0f)
        path.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
        path.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f)
        path.reflectiveCurveToRelative(6.0f, 2.69f, 6.0f, 6.0f)
        path.reflectiveCurveToRelative(-2.69f, 6.0f, -6.0f, 6.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 14336)
        val fill2 = SolidFill(color)
        // The second shape is given as explicit node objects rather than through PathCommands. It
        // runs from (3, 12) up to (7, 6.35), along x = 7 to y 4.26, round through (1, 12) to (7,
        // 19.74), back up to (7, 17.65) and in to (3, 12), which gives a crescent to the left of
        // the ring.
        val nodes = ArrayList<Any>(32)
        nodes.add(PathMoveTo(3.0f, 12.0f))
        nodes.add(PathRelativeCurveTo(0.0f, -2.61f, 1.67f, -4.83f, 4.0f, -5.65f))
        nodes.add(PathVerticalTo(4.26f))
        nodes.add(PathCurveTo(3.55f, 5.15f, 1.0f, 8.27f, 1.0f, 12.0f))
        nodes.add(PathRelativeReflectiveCurveTo(2.55f, 6.85f, 6.0f, 7.74f))
        nodes.add(PathRelativeVerticalTo(-2.09f))
        nodes.add(PathRelativeCurveTo(-2.33f, -0.82f, -4.0f, -3.04f, -4.0f, -5.65f))
        nodes.add(PathClose.instance)
        ImageVectorBuilder.addPath(builder, nodes, 0, fill2, 14336)
        return builder.build().also { cachedTollIcon = it }
    }

/**
 * A missing holder and a holder without a value both read as 0, the same as a stored 0.
 */
fun valueOrZero(holder: ValueHolder3?): Float = holder?.value ?: 0.0f

/**
 * nextSpanTransition returns the limit when no span of the type starts or ends after -1, so any
 * such span before the end makes the result differ from length. An empty span sitting at the very
 * end, or any span in empty text, still yields length and so reads as absent.
 */
fun Spanned.hasSpanOfType(type: Class<*>): Boolean =
    nextSpanTransition(-1, length, type) != length

fun indexOfPathDelimiter(start: Int, s: String): Int {
    var i = start

    while (i < s.length) {
        val c = s[i]
        if (c == '/' || c == '?' || c == '#') {
            break
        }
        i++
    }
    return i
}

/**
 * Narrows an authority span to its host. A bracketed host ends just after its ']' when that falls
 * inside the span; otherwise the last ':' at or after start marks a port and is cut off. Trailing
 * dots are then dropped, so "h.lan.:80" over 0..9 gives 5, the end of "h.lan". s[start] must
 * exist.
 */
fun findHostEnd(s: String, start: Int, end: Int): Int {
    var e = end
    var colonIdx: Int
    if (s[start] == '[') {
        colonIdx = s.indexOf(']', start + 1)
        if (colonIdx in start..<e) {
            e = colonIdx + 1
        }
    } else {
        // lastIndexOf searches backward from e - 1, so only a colon inside the span can be found,
        // and one before start is ignored by the check below.
        colonIdx = s.lastIndexOf(':', e - 1)
        if (colonIdx >= start) {
            e = colonIdx
        }
    }

    // The loop stops at start, so a host made only of dots comes back empty, which isLocalAddress
    // treats as no host.
    while (e > start && s[e - 1] == '.') {
        e--
    }
    return e
}

fun findSchemeSeparatorEnd(s: String): Int {
    var idx = s.indexOf("://")
    // idx <= 0 covers both a missing separator (-1) and one at the very start, where no scheme
    // precedes it.
    if (idx <= 0 || !Character.isLetter(s[0])) {
        return 0
    }

    for (i in 1..<idx) {
        val c = s[i]
        if (!Character.isLetterOrDigit(c) && c != '+' && c != '-' && c != '.') {
            return 0
        }
    }

    idx += 3
    return idx
}

/**
 * Searches the slice bytes [start, end) for b and returns the match position relative to the
 * slice, or -1 if there is none. The backing array is indexed with slice.offset added, so for a
 * slice at offset 4, backing byte 6 is found at 2.
 */
fun indexOfByte(slice: ByteSlice, b: Byte, start: Int, end: Int): Int {
    var s = start
    var e = end
    // start must be a valid index, so an empty slice always fails here even when end equals size;
    // both range failures are reported through Errors.illegalArgument.
    if (s < 0 || s >= slice.size()) {
        Errors.illegalArgument(s.toString())
        return 0
    }
    if (s > e || e > slice.size()) {
        Errors.illegalArgument(e.toString())
        return 0
    }

    val data = slice.offset
    val b2 = slice.bytes
    var i = s
    while (i < e) {
        if (b2[data + i] == b) {
            return i
        }
        i++
    }
    return -1
}

/**
 * Extracts a 5-bit field: for i = 864 (binary 1101100000) and shift 5 the result is 27.
 */
fun getBitField(i: Int, shift: Int): Int = (i shr shift) and 31

/**
 * Reads a bracketed IPv6 literal at start and returns its bytes from HexCodec.parseIpv6. It
 * returns null when start is not '[', when the closing ']' is missing or lies at or beyond end, or
 * when the brackets are empty.
 */
fun parseBracketedAddress(s: String, start: Int, end: Int): ByteArray? {
    var hexStart = start
    var hexEnd = end
    if (hexStart >= hexEnd || s[hexStart] != '[') {
        return null
    }
    hexStart++
    hexEnd = s.indexOf(']', hexStart)
    // indexOf scans the whole string, so the end bound is enforced by this check rather than by
    // the search.
    if (hexEnd < 0 || hexEnd >= end || hexEnd <= hexStart) {
        return null
    }
    // A zone suffix after '%' inside the brackets is cut off before parsing, so "[fe80::1%eth0]"
    // is parsed as "fe80::1".
    val pct = s.indexOf('%', hexStart)
    if (pct in hexStart..<hexEnd) {
        hexEnd = pct
    }
    return HexCodec.parseIpv6(s.substring(hexStart, hexEnd))
}

/**
 * Tests whether a small square, 0.01 on each side and centred on (x, y), overlaps target. Both
 * paths come from PathPool; the square is combined with target using operation 1, and a non-empty
 * result counts as a hit.
 */
fun rectIntersectsPath(x: Float, y: Float, target: PathContainer): Boolean {
    val f3 = x - 0.005f
    val f4 = y - 0.005f
    val f5 = x + 0.005f
    val f6 = y + 0.005f
    val rectPath = PathPool.obtain()
    // The NaN check runs on the computed edges, so a NaN coordinate is reported through
    // PathPool.illegalArgument before the rectangle is set.
    if (f3.isNaN() || f4.isNaN() || f5.isNaN() || f6.isNaN()) {
        PathPool.illegalArgument("Invalid rectangle, make sure no value is NaN")
    }
    // The RectF is created once per pooled object and reused through set on later calls.
    if (rectPath.rect == null) {
        rectPath.rect = RectF()
    }
    rectPath.rect!!.set(f3, f4, f5, f6)
    rectPath.path.addRect(rectPath.rect!!, Path.Direction.CCW)
    val intersection = PathPool.obtain()
    intersection.op(target, rectPath, 1)
    val isEmpty = intersection.path.isEmpty
    // isEmpty is read before the two pooled objects are reset, because resetting clears the
    // intersection result.
    intersection.reset()
    rectPath.reset()
    return !isEmpty
}

/**
 * Decides whether an address points at a local network. It finds the authority after any scheme
 * and judges a bracketed IPv6 literal by its bytes. An unbracketed host that starts with a digit
 * is tried as a numeric IPv4 address; otherwise only hosts whose last label is a local-use suffix
 * pass. An empty authority or an unparsable bracketed literal gives false.
 */
fun isLocalAddress(s: String): Boolean {
    val s2 = findSchemeSeparatorEnd(s)
    val endIdx = indexOfPathDelimiter(s2, s)
    if (endIdx <= s2) {
        return false
    }

    if (s[s2] == '[') {
        val addr = parseBracketedAddress(s, s2, endIdx) ?: return false
        var v4bytes: ByteArray? = null

        var allZeros = true
        for (i in 0..9) {
            if (addr[i].toInt() != 0) {
                allZeros = false
                break
            }
        }
        val ffff = addr[10].toInt() == -1 && addr[11].toInt() == -1
        val mapped = addr[10].toInt() == 0 && addr[11].toInt() == 0

        if (allZeros && (ffff || mapped)) {
            // Bytes 12 to 15 hold the embedded IPv4 address.
            v4bytes = addr.copyOfRange(12, 16)
        }

        if (v4bytes != null) {
            return isPrivateIpv4(v4bytes)
        }

        var isV6Loopback = true
        for (i in 0..14) {
            if (addr[i].toInt() != 0) {
                isV6Loopback = false
                break
            }
        }
        if (isV6Loopback && addr[15].toInt() == 1) {
            return true
        }

        // fc00::/7 unique local or fe80::/10 link local
        val b = addr[0].toInt()
        // Masking byte 0 with 0xFE gives 252 for both 0xFC and 0xFD, and -2 is 0xFE as a signed
        // byte. The second byte masked with 0xC0 must then be 0x80, so prefixes fe80 through febf
        // match and fec0 does not.
        return (b and 0xFE) == 252 || b == -2 && (addr[1].toInt() and 0xC0) == 128
    }

    // hostEnd drops any port and trailing dots, so "h.lan:80" is judged as "h.lan".
    val hostEnd = findHostEnd(s, s2, endIdx)
    if (hostEnd <= s2) {
        return false
    }

    // Numeric IPv4 host in dotted, shortened, hex or octal notation
    var ipv4: ByteArray? = null
    if (s2 < hostEnd) {
        val startChar = s[s2]
        // The range '0' until ':' is exactly the ten ASCII digits, so only hosts starting with a
        // digit are tried as numbers; a name like "lan5.home" goes straight to the suffix check.
        if (startChar in '0'..<':') {
            val parts = LongArray(4)
            var partCount = 0
            var pos = s2

            // Reads up to four dot-separated parts into parts. The loop exits with ipv4 still null
            // when a part is empty or invalid, or when a fifth part would be needed, as in "1..2"
            // or "1.2.3.4.5".
            while (partCount != 4) {
                var end2 = pos

                while (end2 < hostEnd && s[end2] != '.') {
                    end2++
                }

                val count = partCount + 1
                var value2: Long? = null

                if (pos < end2) {
                    val numLen = end2 - pos
                    var bad = false
                    var base = 10

                    // A "0x" or "0X" prefix selects hex, and a prefix with nothing after it is
                    // invalid. Any other part longer than one character with a leading 0 is octal,
                    // so "010" is 8 and "08" fails on its digit 8.
                    if (numLen > 1 && s[pos] == '0' && (s[pos + 1] == 'x' || s[pos + 1] == 'X')) {
                        pos += 2
                        if (pos == end2) {
                            bad = true
                        } else {
                            base = 16
                        }
                    } else if (numLen > 1 && s[pos] == '0') {
                        pos++
                        base = 8
                    }

                    if (!bad) {
                        var value = 0L
                        var valid = true

                        while (pos < end2) {
                            // Maps '0'-'9' to 0-9 and both 'a'-'f' and 'A'-'F' to 10-15. Anything
                            // else gives -1, which fails the base check below just as a digit too
                            // large for the base does.
                            val c = s[pos].code.let { ch ->
                                when {
                                    ch in 48..57 -> ch - 48
                                    ch in 97..102 -> ch - 87
                                    ch in 65..70 -> ch - 55
                                    else -> -1
                                }
                            }

                            if (c < 0 || c >= base) {
                                valid = false
                                break
                            }

                            value = value * base + c
                            // Checking after every digit keeps value at most 4294967295 before the
                            // next multiply, so value * 16 cannot overflow a Long.
                            if (value > 4294967295L) {
                                valid = false
                                break
                            }
                            pos++
                        }
                        if (valid) {
                            value2 = value
                        }
                    }
                }
                if (value2 == null) {
                    break
                }
                parts[partCount] = value2
                if (end2 != hostEnd) {
                    pos = end2 + 1
                    partCount = count
                    continue
                }
                // Every part before the last must fit in one byte and is placed from the top byte
                // down, part k at bit (3 - k) * 8. A part over 255 leaves ipv4 null.
                var packed = 0L
                var tooLarge = false
                var k = 0
                while (k < partCount) {
                    if (parts[k] > 255L) {
                        tooLarge = true
                        break
                    }
                    packed = packed or (parts[k] shl (3 - k) * 8)
                    k++
                }
                if (!tooLarge) {
                    val last = parts[partCount]
                    if (last <= (1L shl (5 - count) * 8) - 1L) {
                        val value = packed or last
                        ipv4 = byteArrayOf(
                            (value ushr 24).toInt().toByte(),
                            (value ushr 16).toInt().toByte(),
                            (value ushr 8).toInt().toByte(),
                            value.toInt().toByte()
                        )
                    }
                }
                break
            }
        }
    }

    if (ipv4 == null || !isPrivateIpv4(ipv4)) {
        val lastDot = s.lastIndexOf('.', hostEnd - 1)
        if (lastDot >= s2) {
            val tldStart = lastDot + 1
            // Switching on the label length first means a name is only compared once its length
            // matches. "arpa" passes only as part of ".home.arpa", so "x.arpa" is rejected while
            // "r.home.arpa" passes.
            val isLocalTld = when (hostEnd - tldStart) {
                3 -> tldEqualsIgnoreCase(tldStart, hostEnd, s, "lan")
                4 -> tldEqualsIgnoreCase(tldStart, hostEnd, s, "home") ||
                        tldEqualsIgnoreCase(tldStart, hostEnd, s, "arpa") && hostEnd - s2 >= 10 &&
                        s.regionMatches(hostEnd - 10, ".home.arpa", 0, 10, ignoreCase = true)
                5 -> tldEqualsIgnoreCase(tldStart, hostEnd, s, "local")
                8 -> tldEqualsIgnoreCase(tldStart, hostEnd, s, "internal") ||
                        tldEqualsIgnoreCase(tldStart, hostEnd, s, "intranet")
                9 -> tldEqualsIgnoreCase(tldStart, hostEnd, s, "localhost")
                11 -> tldEqualsIgnoreCase(tldStart, hostEnd, s, "localdomain")
                else -> false
            }
            if (!isLocalTld) {
                return false
            }
        }
    }
    return true
}

/**
 * Treats the first two bytes as unsigned and returns true for 127/8, 10/8, 172.16/12, 192.168/16,
 * 169.254/16, 100.64/10 and 0/8. For example, 172.20.x.x passes because 20 lies within 16..31,
 * while 172.32.x.x fails. Only bs[0] and bs[1] are read.
 */
fun isPrivateIpv4(bs: ByteArray): Boolean {
    val first = bs[0].toInt() and 255
    if (first != 127) {
        val second = bs[1].toInt() and 255
        if (first == 10 || first == 172 && second in 16..31 || first == 192 && second == 168 ||
            first == 169 && second == 254 || first == 100 && second in 64..127 || first == 0
        ) {
            return true
        }
        return false
    }
    return true
}

/**
 * A length over 6 guarantees that the indices read by hasWsScheme (up to 5) and hasWssScheme (up
 * to 6) exist, so those two must only be called after this returns true.
 */
fun startsWithWs(s: String): Boolean = s.length > 6 && s[0] == 'w' && s[1] == 's'
fun hasWsScheme(s: String): Boolean =
    s[2] == ':' && s[3] == '/' && s[4] == '/' && s[5] != '/'

fun hasWssScheme(s: String): Boolean =
    s[2] == 's' && s[3] == ':' && s[4] == '/' && s[5] == '/' && s[6] != '/'

/**
 * Tests whether (f, f2) lies inside or on an axis-aligned ellipse centred at (f3, f4). The x
 * radius sits in the high 32 bits of l and the y radius in the low 32 bits, both as raw float
 * bits. Radii 2 and 1 with the point offset by (1, 0.5) give 0.25 + 0.25 = 0.5, which is inside. A
 * zero radius with a zero offset on that axis produces NaN, and the test is then false.
 */
fun isInsideEllipse(f: Float, f2: Float, f3: Float, f4: Float, l: Long): Boolean {
    val f5 = f - f3
    val f6 = f2 - f4
    val f7 = Float.fromBits((l shr 32).toInt())
    val f8 = Float.fromBits((l and 0xFFFFFFFFL).toInt())
    return f6 * f6 / (f8 * f8) + f5 * f5 / (f7 * f7) <= 1.0f
}

/**
 * Splits s into candidate pieces with a UrlParser, then canonicalizes a bracketed IPv6 host in the
 * first result. buffer collects every kept character, and segmentStart marks where the current
 * candidate begins in it. latinRun remembers whether the current run is below U+00C0. A change of
 * run, a quote-like character or a delimiter offers buffer.substring(segmentStart) to
 * addCandidate, and a false return is reported as InvalidUrl.
 */
fun parseRelayUrl(s: String): NormalizedRelay {
    val parser = UrlParser(s)
    var segmentStart = 0
    var lastPosition = 0
    var latinRun: Boolean? = null
    val reader = parser.reader
    val buffer = parser.buffer
    while (!reader.isAtEnd()) {
        val c = reader.next()
        var z = true
        when (c) {
            '.', '\u3002', '\uff0e', '\uff61' -> {
                if (!parser.addCandidate(buffer.append(c).substring(segmentStart))) {
                    parser.reportError(Errors2.InvalidUrl)
                }
                segmentStart = 0
                latinRun = null
            }

            '/' -> {
                // Before the parser has started, a '/' with at most one character buffered opens
                // "//". A second '/' is appended and marks the parser started; anything else is
                // stepped back over and leaves it unstarted. In any other state the '/' is stepped
                // back over and the text before it is offered.
                if (!parser.started && buffer.length <= 1) {
                    val error = Errors2.InvalidUrl
                    parser.reportError(error)
                    buffer.append(c)
                    if (!reader.isAtEnd()) {
                        val next = reader.next()
                        if (next == '/') {
                            buffer.append(next)
                        } else {
                            reader.back()
                            parser.reportError(error)
                            z = false
                        }
                    } else {
                        z = false
                    }
                    parser.started = z
                    segmentStart = buffer.length
                } else {
                    reader.back()
                    if (!parser.addCandidate(buffer.substring(segmentStart))) {
                        parser.reportError(Errors2.InvalidUrl)
                    }
                    segmentStart = 0
                }
                latinRun = null
            }

            ' ', '"', '\'', '`', '\u00ab', '\u00bb', '\u2039', '\u203a', in '\u2018'..'\u201f' -> {
                // Spaces and quotation marks of any style end a candidate once parsing has started
                // and are always reported as InvalidUrl; the character itself is never appended.
                if (buffer.length > 0 && parser.started) {
                    reader.back()
                    parser.addCandidate(buffer.substring(segmentStart))
                }
                parser.reportError(Errors2.InvalidUrl)
                segmentStart = 0
                latinRun = null
            }

            '%' -> {
                // A '%' needs two more characters. "%3a" or "%3A" is copied and handed to
                // parser.advance as ':' is. Any other pair of hex digits is copied and the text
                // offered as a candidate. In every other case the '%' is dropped.
                if (reader.hasRemaining(2)) {
                    if (!reader.startsWith("3a") && !reader.startsWith("3A")) {
                        val e = reader.peek(0)
                        if (e in '0'..'9' || e in 'a'..'f' || e in 'A'..'F') {
                            val e1 = reader.peek(1)
                            if (e1 in '0'..'9' || e1 in 'a'..'f' || e1 in 'A'..'F') {
                                if (!parser.addCandidate(
                                        buffer.append(c).append(reader.next()).append(reader.next())
                                            .substring(segmentStart)
                                    )
                                ) {
                                    parser.reportError(Errors2.InvalidUrl)
                                }
                                segmentStart = 0
                            }
                        }
                    } else {
                        buffer.append(c).append(reader.next()).append(reader.next())
                        segmentStart = parser.advance(segmentStart)
                    }
                }
                latinRun = null
            }

            ':' -> {
                buffer.append(c)
                segmentStart = parser.advance(segmentStart)
                latinRun = null
            }

            '@' -> {
                // An '@' after some text records where the user and password part began, appends
                // the '@' and calls addCandidate(null); an '@' with nothing buffered is ignored.
                if (buffer.length > 0) {
                    parser.parts.record(UrlPart.USERNAME_PASSWORD, segmentStart)
                    buffer.append(c)
                    if (!parser.addCandidate(null)) {
                        parser.reportError(Errors2.InvalidUrl)
                    }
                    segmentStart = 0
                }
                latinRun = null
            }

            '[' -> {
                // The position is saved so that a rejected '[' candidate can rewind the reader.
                // Before parsing starts the buffer is cleared, so a bracket begins the text
                // afresh.
                val position = reader.position
                if (!parser.started) {
                    TextBuffers.reset(buffer)
                }
                if (!parser.addCandidate(buffer.append(c).substring(segmentStart))) {
                    parser.reportError(Errors2.InvalidUrl)
                    reader.position = position
                }
                segmentStart = 0
                latinRun = null
            }

            else -> {
                // Characters from U+00C0 up form one class and lower ones the other. When the
                // class changes after parsing has started, the text so far is offered and
                // segmentStart reset before the character joins the buffer, so mixed-script text
                // splits at the boundary.
                if (c >= '\u00c0') {
                    z = false
                }
                if (latinRun == null) {
                    latinRun = z
                } else if (z != latinRun) {
                    if (buffer.length > 0 && parser.started) {
                        reader.back()
                        parser.addCandidate(buffer.substring(segmentStart))
                    }
                    segmentStart = 0
                }
                buffer.append(c)
            }
        }
        // Several branches step back with reader.back(), which can leave the position where the
        // previous pass ended. The extra next() then consumes that character, so every pass
        // advances and the loop always ends.
        if (lastPosition == reader.position) {
            reader.next()
        }
        lastPosition = reader.position
    }

    // Whatever remains once input runs out is offered as the last candidate.
    if (buffer.length > 0 && parser.started && !parser.addCandidate(buffer.substring(segmentStart))) {
        parser.reportError(Errors2.InvalidUrl)
    }

    // Only the first result is used, so the loop above must have produced at least one candidate.
    var s1 = (parser.results[0] as UrlCandidate).text()
    val schemeEnd = findSchemeSeparatorEnd(s1)
    // If the authority begins with '[' and its ']' lies before the first path delimiter, the
    // literal is reparsed and rewritten with HexCodec.formatIpv6. A zone after '%' is carried over
    // unchanged, and nothing changes when parsing fails or the text is already in that form.
    if (schemeEnd < s1.length && s1[schemeEnd] == '[') {
        val hostStart = schemeEnd + 1
        val hostEnd = s1.indexOf(']', hostStart)
        if (hostEnd > hostStart && hostEnd < indexOfPathDelimiter(schemeEnd, s1)) {
            val authorityHost = s1.substring(hostStart, hostEnd)
            val pctIdx = authorityHost.indexOf('%')
            val normalizedHost = if (pctIdx < 0) {
                HexCodec.parseIpv6(authorityHost)?.let { HexCodec.formatIpv6(it) }
            } else {
                val decoded = HexCodec.parseIpv6(authorityHost.substring(0, pctIdx))
                    ?.let { HexCodec.formatIpv6(it) + authorityHost.substring(pctIdx) }
                decoded
            }
            if (normalizedHost != null && normalizedHost != authorityHost) {
                s1 = s1.substring(0, hostStart) + normalizedHost + s1.substring(hostEnd)
            }
        }
    }
    return NormalizedRelay(s1)
}

/**
 * Looks the raw string up in three places before doing any work: the interner's cache, the cache
 * of normalized results and the cache of rejected inputs. Only a miss in all three runs
 * normalizeRelayUrl and parseRelayUrl. An accepted result is interned and stored under the raw
 * string. Every failure goes through logRejectedUrl, which records it so that the next call
 * returns null at once.
 */
fun normalizeRelayUrlCached(s: String): NormalizedRelay? {
    // An empty string returns null without being recorded as rejected.
    if (s.isEmpty()) {
        return null
    }
    val interner = RelayUrlInterner.instance
    val bu = interner.cache[s]?.get()
    if (bu != null) {
        return bu
    }
    val normalizedCache = RelayUrlCaches.normalized
    val bu1 = normalizedCache.get(s)
    if (bu1 != null) {
        return bu1
    }
    val rejectedCache = RelayUrlCaches.rejected
    if (rejectedCache.get(s) != null) {
        return null
    }
    try {
        val s2 = normalizeRelayUrl(s)
        if (s2 != null) {
            val parsed = parseRelayUrl(s2)
            val url = parsed.url
            if (url.length >= 3) {
                val trimmed =
                    if (!url[0].isWhitespace() && !url[url.length - 1].isWhitespace()) url else url.trim()
                if (startsWithWs(trimmed) && (hasWssScheme(trimmed) || hasWsScheme(trimmed))) {
                    val interned = interner.intern(parsed)
                    normalizedCache.put(s, interned)
                    return interned
                }
            }
            logRejectedUrl(s)
            return null
        }
        logRejectedUrl(s)
        return null
    } catch (e: Exception) {
        // Coroutine cancellation is rethrown so that callers stop; any other exception is treated
        // as a rejected input.
        if (e is CancellationException) {
            throw e
        }
        logRejectedUrl(s)
        return null
    }
}

/**
 * When z is true, finds the cursor rectangle at the end of the selection, moves it into root
 * coordinates and passes it to the input service as the focused area. With z false nothing
 * happens.
 */
fun drawCursorSelection(
    value: EditorValue,
    textRangeFinder: TextRangeFinder,
    layout: TextLayoutSnapshot,
    layoutHolder: LayoutResultHolder,
    session: FocusedTextSession,
    z: Boolean,
    offsetMapping: DensityConverter,
) {
    val rectAtEnd: RectBounds
    if (z) {
        // The selection end is mapped from original to transformed offsets before measuring,
        // because the layout holds the transformed text.
        var r = offsetMapping.originalToTransformed(Sentinels.end(value.selection))
        val textLength = layout.layoutInput.annotatedText.plainText.length
        // An offset at or past the text end uses the rectangle of the character before it, so in
        // "ab" offset 2 is measured at 1. Empty text has no character, so a rectangle 1 wide is
        // built, with its height taken from the low 32 bits of TextMeasures.computeSize.
        rectAtEnd = if (r < textLength) {
            layout.cursorRect(r)
        } else if (r != 0) {
            r--
            layout.cursorRect(r)
        } else {
            val size = TextMeasures.computeSize(textRangeFinder.style, textRangeFinder.density, textRangeFinder.fontResolver)
            RectBounds(0.0f, 0.0f, 1.0f, (size and 0xFFFFFFFFL).toInt().toFloat())
        }
        val top = rectAtEnd.top
        val left = rectAtEnd.left
        // Offsets travel packed in one Long, x in the high 32 bits and y in the low 32, both as
        // raw float bits. The mask on y matters: y = -1.0 has raw bits 0xBF800000, a negative Int
        // that would otherwise sign-extend and overwrite x.
        val l = layoutHolder.localToRoot((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 4294967295L))
        val f4 = Float.fromBits((l shr 32).toInt())
        val f5 = Float.fromBits((l and 0xFFFFFFFFL).toInt())
        // The root offset is unpacked and repacked in the same layout, x high and y low, before
        // the rectangle is built.
        val l2 = (f5.toRawBits().toLong() and 4294967295L) or (f4.toRawBits().toLong() shl 32)
        val width = rectAtEnd.right - left
        val height = rectAtEnd.bottom - top
        val focusedRect = RectFactory.fromOffsetAndSize(
            l2,
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 4294967295L)
        )
        // Reports only while this session is the owner's active one; a session that has been
        // replaced reports nothing.
        if (session.owner.activeSession.get() == session) {
            session.inputService.notifyFocusedRect(focusedRect)
        }
    }
}

/**
 * Each element must be a KeyPair of two Numbers, or the cast fails. Pairs whose second value is 5
 * and whose first value exceeds l are kept; their first values are sorted with
 * ComparableComparator and the first three returned as a set. With l = 8, the pairs (10, 5), (7,
 * 5), (9, 5) and (12, 1) keep 10 and 9. Equal values collapse in the set, so fewer than three may
 * come back.
 */
fun filterAndLimitTimestamps(list: ArrayList<Any?>, l: Long): Set<Long> {
    val list1 = ArrayList<Any?>()
    val size = list.size
    var i = 0
    var i2 = 0
    while (i2 < size) {
        val o: Any? = list[i2]
        i2 += 1
        val pair = o as Pair<*, *>
        val longValue = (pair.first as Number).toLong()
        val kind = (pair.second as Number).toInt()
        if (kind == 5 && longValue > l) {
            list1.add(o)
        }
    }

    val list2 = ArrayList<Long>(list1.size)
    val size1 = list1.size
    while (i < size1) {
        val o = list1[i]
        i += 1
        list2.add(((o as Pair<*, *>).first as Number).toLong())
    }

    return list2.sortedWith(ComparableComparator.NATURAL_ORDER).take(3).toSet()
}

/**
 * Appends the hover icon element after whatever the receiver already holds.
 */
fun UiModifier.pointerHoverIcon(
    icon: PointerIconType,
): UiModifier = this.then(
    PointerHoverIconModifierElement(
        icon,
    )
)

/**
 * Bundle takes an ArrayList, so an ArrayList is passed as the same instance and any other list is
 * first copied into a new one.
 */
fun putStringListExtra(bundle: Bundle, s: String, list: List<String>) {
    bundle.putStringArrayList(s, if (list is ArrayList) list else ArrayList(list))
}

/**
 * Records an edit in recorder according to how many changes the session holds. Several changes
 * record the whole text before and after, starting at 0; one change records only the changed
 * ranges; none records nothing. The cast fails if changes is not a MultiParagraphArray.
 */
fun appendSelectionRect(
    recorder: ChangeRecorder,
    before: TextSnapshot,
    after: TextSnapshot,
    session: InputSession,
    isRtl: Boolean,
) {
    val changes = session.changes as MultiParagraphArray

    val h = changes.size

    // The multi-change record always passes false for the direction flag; only the single-change
    // record forwards isRtl.
    if (h > 1) {
        recorder.record(SelectionRect(0, before.text.toString(), after.text.toString(), before.selection, after.selection, 0L, false, 32))
        return
    }

    if (h == 1) {
        val span = changes.items[0] as EditSpan
        val i = NostrFilterParts.range(span.targetStart, span.targetEnd)
        val span1 = (session.changes as MultiParagraphArray).items[0] as EditSpan
        val i2 = NostrFilterParts.range(span1.sourceStart, span1.sourceEnd)
        // A single change whose target and source ranges are both collapsed records nothing.
        // Otherwise the record starts at the smaller end of the target range and holds the before
        // text over the target range and the after text over the source range.
        if (!Sentinels.isCollapsed(i) || !Sentinels.isCollapsed(i2)) {
            recorder.record(
                SelectionRect(
                    Sentinels.min(i),
                    NostrFilterParts.substring(i, before),
                    NostrFilterParts.substring(i2, after),
                    before.selection,
                    after.selection,
                    0L,
                    isRtl,
                    32
                )
            )
        }
    }
}

/**
 * Compares only when the lengths match, ignoring case, so "LAN" over a three-character span equals
 * "lan", while a four-character span never matches it.
 */
fun tldEqualsIgnoreCase(start: Int, end: Int, s: String, suffix: String): Boolean =
    end - start == suffix.length && s.regionMatches(start, suffix, 0, suffix.length, ignoreCase = true)

/**
 * Logs at DEBUG only when the configured minimum level is at or below DEBUG, but always marks s as
 * rejected, which makes normalizeRelayUrlCached return null for it straight away.
 */
fun logRejectedUrl(s: String) {
    val minLevel = LogConfig.minLevel
    val br = LogLevel.DEBUG
    if (minLevel.compareTo(br) <= 0) {
        val s2 = "Rejected $s"
        AppLogger.log(br, "NormalizedRelayUrl", s2, null)
    }
    RelayUrlCaches.rejected.put(s, true)
}

/**
 * Builds a plain-text report of a native crash. z selects full messages over redacted ones and l
 * is the crash time in milliseconds, handed to Date. s is the device line, s2 the process name and
 * i the status signal. s3In is an optional description, and ep holds optional tombstone details
 * rendered by renderTombstone.
 */
fun buildNativeCrashReport(
    z: Boolean,
    s: String?,
    l: Long,
    s2: String?,
    i: Int,
    s3In: String?,
    ep: TombstoneInfo?,
): String = buildString {
    append("ixvedex native crash ").append(Date(l))
    append("\nbuild: ")
    append(if (z) "debug (full messages)" else "release (messages redacted)")
    append("\ndevice: ").append(s)
    append("\nsource: ApplicationExitInfo REASON_CRASH_NATIVE (reported on the next start)\n")
    if (s2 != null) {
        append("process: ").append(s2).append('\n')
    }
    append("status (signal): ").append(i).append('\n')
    // A blank description is left out entirely. Without z it passes through LogRedactor.redact,
    // and a null result is shown as the placeholder.
    var s3 = s3In?.takeIf { !it.isBlank() }
    if (s3 != null) {
        if (!z) {
            s3 = LogRedactor.redactMessage(s3) ?: "<message redacted>"
        }
        append("description: ").append(s3).append('\n')
    }

    append('\n')
    append(if (ep != null) renderTombstone(ep, z) else "(no tombstone: needs Android 12+)\n")
}

/**
 * Writes the tombstone sections in a fixed order: arch, page size, signal with fault address,
 * abort message, causes, crashing thread and backtrace. Each section is skipped when its value is
 * missing.
 */
private fun renderTombstone(info: TombstoneInfo, z: Boolean): String = buildString {
    val fault = info.faultAddress
    val sig = info.signal
    val backtrace = info.frames
    val arch = info.arch
    if (arch != null) {
        append("arch: ").append(arch).append('\n')
    }
    val pageSize = info.pageSize
    if (pageSize != null) {
        append("page size: ").append(pageSize.toInt()).append('\n')
    }
    // The signal and fault address share one line, which is ended only if either was printed; the
    // fault address is written in hexadecimal after "0x".
    if (sig != null) {
        append("signal: ").append(sig)
    }
    if (fault != null) {
        append(" fault addr 0x").append(java.lang.Long.toHexString(fault.toLong()))
    }
    if (sig != null || fault != null) {
        append('\n')
    }
    val abort = info.abortMessage
    if (abort != null) {
        // Without z, the abort text is shown as LogRedactor redacts it when that yields something
        // other than the placeholder. Failing that, a prefix before the first ':' survives if it
        // is 2 to 32 letters, digits, spaces, '_' or '-' and LogRedactor does not find it
        // sensitive. So "Check failed: x" becomes "Check failed: <message redacted>".
        append("abort: ")
        var shown = "<message redacted>"
        if (z) {
            shown = abort
        } else {
            val redacted = LogRedactor.redactMessage(abort)
            if (redacted != null && redacted != "<message redacted>") {
                shown = redacted
            } else {
                // Keep a short exception-like prefix when it is not sensitive
                val colon = abort.indexOf(':')
                val prefix = (if (colon == -1) "" else abort.substring(0, colon)).trim()
                if (prefix.length in 2..32 &&
                    prefix.all { Character.isLetterOrDigit(it) || it == ' ' || it == '_' || it == '-' } &&
                    !LogRedactor.containsSecret(prefix)
                ) {
                    shown = "$prefix: <message redacted>"
                }
            }
        }
        append(shown).append('\n')
    }
    for (cause in info.causes) {
        // Each cause must be a String, or the cast fails.
        append("cause: ").append(cause as String).append('\n')
    }
    val thread = info.crashingThread
    if (thread != null) {
        append("crashing thread: ").append(LogRedactor.redactThreadName(thread, z)).append('\n')
    }
    if (backtrace.isNotEmpty()) {
        append("backtrace:\n")
    }
    // At most 48 frames are listed, each with its index padded to two characters and its pc in
    // hexadecimal padded to 16. Frame 3 prints its index as " 3", and a pc of 0x1a2b prints as
    // "1a2b" after twelve spaces, followed by the file name and, when known, "(function+offset)".
    // Frames beyond 48 are counted on one closing line.
    for ((index, item) in backtrace.take(48).withIndex()) {
        val frame = item as NativeFrame
        append("  #").append(index.toString().padStart(2)).append(" pc ")
            .append(java.lang.Long.toHexString(frame.pc).padStart(16)).append("  ")
            .append(frame.fileName ?: "<unknown>")
        val function = frame.functionName
        if (function != null && function.isNotEmpty()) {
            append(" (").append(function).append('+').append(frame.functionOffset).append(')')
        }
        append('\n')
    }
    if (backtrace.size > 48) {
        append("  ... ").append(backtrace.size - 48).append(" more frames\n")
    }
}

/**
 * Dropdown surface whose scale (0.8 when collapsed, 1 when expanded) and alpha (0 collapsed, 1
 * expanded) are animated by a transition on expandedState. A remembered layer block applies them
 * together with touch mode and the states, and MenuSurface draws the shape, colour and elevation
 * around the remembered content. Whether each argument changed is recorded in dirty.
 */
fun DropdownMenu(
    modifier: UiModifier,
    expandedState: MenuExpandState,
    dragState: DragStateHolder,
    scrollState: MenuScrollState,
    shape: OutlineShape,
    color: Long,
    elevation: Float,
    content: Config3,
    composer: ComposeRecorder,
    changed: Int,
) {
    composer.startRestartGroup(-151448888)
    // Each argument sets one of two bits in its own slot depending on whether the composer reports
    // a change, for example 32 for a changed expandedState and 16 for an unchanged one. The fixed
    // values 0.0f and null fill two of the slots.
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or
            (if (composer.changed(expandedState)) 32 else 16) or
            (if (composer.changed(scrollState)) 2048 else 1024) or
            (if (composer.changed(shape)) 16384 else 8192) or
            (if (composer.changedLong(color)) 131072 else 65536) or
            (if (composer.changedFloat(0.0f)) 1048576 else 524288) or
            (if (composer.changedFloat(elevation)) 8388608 else 4194304) or
            (if (composer.changed(null)) 67108864 else 33554432) or
            (if (composer.changedInstance(content)) 536870912 else 268435456)

    // When the bits show no change and the composer allows skipping, the previous output is kept
    // and none of the body runs.
    if ((dirty and 0x12492493) == 306783378 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val transition = Transitions.update(expandedState, "DropDownMenu", composer, ((dirty shr 3) and 0xe or 0x30) and 0x7e)
        val converter = VectorConverters.floatConverter
        val currentState = transition.currentState
        val targetState = transition.targetState

        // The start value follows the transition's current state and the end value its target
        // state, so opening runs from 0.8 to 1 and closing from 1 to 0.8.
        val current = currentState.value() as Boolean
        composer.startReplaceGroup(2139028452)
        val one = 1.0f
        val initialScale = if (current) 1.0f else 0.8f
        composer.endGroup(false)
        val target = targetState.getValue() as Boolean
        composer.startReplaceGroup(2139028452)
        val targetScale = if (target) 1.0f else 0.8f
        composer.endGroup(false)
        val segment = transition.segment()
        composer.startReplaceGroup(1033023423)
        // The segment from false to true, opening, uses tween(120, 0) with the enter easing; every
        // other segment uses tween(1, 74). Alpha below uses 30 and 75 in the same way.
        val scaleSpec = if (segment.isTransitioning(false, true)) {
            ComposeUiHelpers2.tween(120, 0, Easings.enter, 2)
        } else {
            ComposeUiHelpers2.tween(1, 74, null, 4)
        }
        composer.endGroup(false)
        val scale = Transitions.animateFloat(transition, initialScale, targetScale, scaleSpec, converter, composer, 0)

        val currentVisible = transition.currentState.value() as Boolean
        composer.startReplaceGroup(-249413128)
        val initialAlpha = if (currentVisible) 1.0f else 0.0f
        composer.endGroup(false)
        val targetVisible = targetState.getValue() as Boolean
        composer.startReplaceGroup(-249413128)
        val targetAlpha = if (!targetVisible) 0.0f else one
        composer.endGroup(false)
        val alphaSegment = transition.segment()
        composer.startReplaceGroup(-1355418157)
        val alphaSpec = if (alphaSegment.isTransitioning(false, true)) {
            ComposeUiHelpers2.tween(30, 0, null, 6)
        } else {
            ComposeUiHelpers2.tween(75, 0, null, 6)
        }
        composer.endGroup(false)
        val alpha = Transitions.animateFloat(transition, initialAlpha, targetAlpha, alphaSpec, converter, composer, 0)

        val isTouchMode = composer.consume(UiLocals.touchMode) as Boolean
        // The layer block is rebuilt when touch mode, scale or alpha change, or when the
        // expandedState slot holds 32, its changed bit; otherwise the remembered block is reused.
        val invalid = composer.changedBoolean(isTouchMode) or composer.changed(scale) or
                ((dirty and 0x70) == 32) or composer.changed(alpha)
        var remembered = composer.rememberedValue()
        // Composers.empty marks a slot that was never written, so the first composition always
        // builds the block.
        if (invalid || remembered === Composers.empty) {
            val block = MenuScaleLayerBlock(isTouchMode, expandedState, dragState, scale, alpha)
            composer.updateRememberedValue(block)
            remembered = block
        }
        val layerBlock = remembered as ActionHandler2
        val layered = androidx.compose.ui.graphics.a.a(UiModifiers.empty, layerBlock)
        // The content lambda is remembered under a fixed key and wraps modifier, scrollState and
        // content.
        val surfaceContent = ComposableLambdas.remember(1573559053, MenuContentBlock(modifier, scrollState, content, 3), composer)
        val shifted9 = dirty shr 9
        val shifted6 = dirty shr 6
        // MenuSurface receives dirty shifted right by 6 and 9, masked and combined with fixed
        // bits, as its own change flags.
        MenuSurface.draw(
            layered, shape, color, 0L, 0.0f, elevation, surfaceContent, composer,
            (shifted9 and 0x380) or ((shifted9 and 0x70) or 0xc00000) or (0xe000 and shifted6) or
                    (0x70000 and shifted6) or (shifted6 and 0x380000),
            8
        )
    }
    // endRestartGroup returns a scope only when the group can be rerun; storing
    // DropdownMenuRestart with the same arguments lets the composer call this function again by
    // itself.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = DropdownMenuRestart(modifier, expandedState, dragState, scrollState, shape, color, elevation, content, changed)
    }
}

/**
 * Packs width into the high 32 bits and height into the low 32 as raw float bits; a rectangle from
 * (0, 0) to (10, 20) gives 10.0 high and 20.0 low.
 */
fun packSizeAsLong(rect: RectBounds): Long =
    (rect.right - rect.left).toRawBits().toLong() shl 32 or ((rect.bottom - rect.top).toRawBits().toLong() and 4294967295L)

/**
 * Menu item emitted as a single layout node with a column measure policy, top arrangement and
 * start alignment. Its modifier is built from modifier with a ripple, enabled, onClick, the widths
 * 112 and 280, and contentPadding. Its content, from MenuItemContent with the icons, colours and
 * text, is shown under the theme's menuText style.
 */
fun ContentPanel(
    text: Config3,
    onClick: ActionCallback,
    modifier: UiModifier,
    leadingIcon: SuspendFunction,
    trailingIcon: SuspendFunction,
    enabled: Boolean,
    colors: MenuItemColors,
    contentPadding: ContentPadding,
    composer: ComposeRecorder,
    changed: Int,
) {
    composer.startRestartGroup(-1564716777)
    var dirty: Int
    // Bits already set in changed mean the caller has supplied that argument's state, so the
    // composer is only asked about slots that are still 0.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(leadingIcon)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(trailingIcon)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedBoolean(enabled)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(colors)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 8388608 else 4194304)
    }

    val checked = if ((0x6000000 and changed) == 0) {
        dirty or (if (composer.changed(null)) 67108864 else 33554432)
    } else {
        dirty
    }
    // As in DropdownMenu, the body runs unless the bits show no change and the composer allows
    // skipping.
    if ((checked and 0x2492493) == 38347922 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val itemModifier = androidx.compose.foundation.layout.a.k(
            androidx.compose.foundation.layout.c.o(
                androidx.compose.foundation.layout.c.d(
                    androidx.compose.foundation.a.e(
                        modifier, null, Ripples.create(true, 0.0f, composer, 6, 6), enabled, null, null, onClick, 24
                    ),
                    1.0f
                ),
                112.0f, 280.0f, 8
            ),
            contentPadding
        )
        val alignment = Alignments.start
        val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, alignment, composer, 48)
        val keyHash = CompositeKeys.hash(composer)
        val localMap = composer.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, itemModifier)
        val factory = NodeSetters.constructor
        // A reusable node is created while the composer is inserting and reused otherwise. Its
        // measure policy, local map, key hash and modifier are then set in that order; the key
        // hash is written only on insertion or when it differs from the remembered one.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updaters.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
        Updaters.set(NodeSetters.setLocalMap, composer, localMap)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            FormatUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Updaters.set(NodeSetters.setModifier, composer, materialized)

        TextStyles.provide(
            (composer.consume(TypeScales.local) as TypeScale).menuText,
            ComposableLambdas.remember(1065051884, MenuItemContent(leadingIcon, colors, enabled, trailingIcon, text), composer),
            composer,
            48,
        )

        // endGroup(true) closes the node opened by startReusableNode.
        composer.endGroup(true)
    }

    // Stores MenuItemRestart so that the composer can rerun this item with the same arguments.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = MenuItemRestart(
            text,
            onClick,
            modifier,
            leadingIcon,
            trailingIcon,
            enabled,
            colors,
            contentPadding,
            changed,
        )
    }
}

/**
 * Returns the text of a string literal under key. A null json, a missing key, a non-literal value
 * and a literal that is not a string all give null, so a number stored under "summary" reads as
 * absent.
 */
fun getStringFromJsonObject(json: JsonObject?, key: String): String? {
    var literal: JsonPrimitive? = json?.get(key) as? JsonPrimitive
    if (literal?.isString != true) {
        literal = null
    }
    return literal?.content
}

/**
 * Runs a decay animation on state; ScrollStepBlock scrolls by each step and adds what was used to
 * consumed. The result pairs the part of i left unused with the state, so i = 100 with 60 consumed
 * returns 40. sequential is true whenever the state's value is not zero.
 */
suspend fun animateScalar(
    scroller: FlingDecay,
    i: Float,
    state: AnimState,
    decaySpec: DecaySpec,
    onScroll: ActionHandler2,
): FlingOutcome {
    val consumed = FloatBox()
    val sequential = !((state.value() as Number).toFloat() == 0.0f)
    val block = ScrollStepBlock(i, consumed, scroller, onScroll, 0)
    AnimationRunner.animateDecay(state, decaySpec, sequential, block)
    val f = i - consumed.value
    return FlingOutcome(f, state)
}

/**
 * Reads l as unsigned. The top 53 bits are shifted down by 11, which makes them non-negative and
 * exact as a double, then scaled back by 2048, and the low 11 bits are added. -1 becomes 2^64 - 1,
 * rounded to about 1.8446744073709552E19.
 */
fun unsignedLongToDouble(l: Long): Double = (l ushr 11).toDouble() * 2048.0 +
        (l and 2047).toDouble()

/**
 * Scrolls by f and passes the amount actually used to onScroll. A CancellationException from
 * scrollBy stops the animation and counts as 0 used. When the used and requested amounts differ by
 * more than 0.5, the animation is stopped as well.
 */
fun updateFloatSafely(
    animationScope: Session2,
    scroller: FlingDecay,
    onScroll: ActionHandler2,
    f: Float,
) {
    val f2 = try {
        scroller.scrollBy(f)
    } catch (e: CancellationException) {
        animationScope.cancelAnimation()
        0.0f
    }
    onScroll.invoke(f2)
    if (Math.abs(f - f2) > 0.5f) {
        animationScope.cancelAnimation()
    }
}

/**
 * Prints l in radix i as if it were unsigned; non-negative values use the normal conversion. For
 * negative values, the unsigned value is halved with ushr, divided and doubled to estimate the
 * quotient, and the remainder is corrected by one radix step so that it is a single digit appended
 * after the quotient. For radix 10 and l = -1, the estimate 1844674407370955160 leaves 15,
 * corrected to 5 with quotient 1844674407370955161, giving "18446744073709551615".
 */
fun toUnsignedStringRadix(i: Int, l: Long): String {
    if (l >= 0) {
        return l.toString(i)
    }
    val l2 = i.toLong()
    var quotient = (l ushr 1) / l2 shl 1
    var rem = l - quotient * l2
    if (rem >= l2) {
        rem -= l2
        quotient += 1L
    }
    return quotient.toString(i) + rem.toString(i)
}

/**
 * Animates state toward i with animSpec, while ScrollStepBlock, built with f, scrolls by each step
 * and adds the amount used to consumed. Afterwards the final value is clamped with clampToLimit
 * against the value read before the animation. AnimStates.copy then builds a new state from 0.0f
 * and that clamped value, and it is returned with the leftover i - consumed.
 */
suspend fun animateAndSetValue(
    scroller: FlingDecay,
    i: Float,
    f: Float,
    state: AnimState,
    animSpec: TargetAnimSpec,
    onScroll: ActionHandler2,
): FlingOutcome {
    val consumed = FloatBox()
    val initialVelocity = (state.value() as Number).toFloat()
    val target: Float = i
    val sequential = !((state.value() as Number).toFloat() == 0.0f)
    val block = ScrollStepBlock(f, consumed, scroller, onScroll, 1)
    AnimationRunner.animateTo(state, target, animSpec, sequential, block)
    val clamped = clampToLimit((state.value() as Number).toFloat(), initialVelocity)
    val f2 = i - consumed.value
    val result = AnimStates.copy(state, 0.0f, clamped, 29)
    return FlingOutcome(f2, result)
}

/**
 * Works on 3-bit groups counted from bit 0. The low bit of each group is kept, the middle bit
 * becomes middle OR top, and the top bit becomes middle AND top; bits 30 and 31 are copied
 * unchanged. So group 100 becomes 010, 110 stays 110 and 010 stays 010, and i = 4 gives 2.
 */
fun spreadBits(i: Int): Int {
    val low = 0x12492492 and i
    val high = 0x24924924 and i
    return (i and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
}

/**
 * Returns a new array two elements longer, with o and o2 at i and i + 1 and the elements from i on
 * shifted right; os itself is left unchanged. [a, b] with i = 1 gives [a, o, o2, b]. i must lie in
 * 0..os.size.
 */
fun insertPair(os: Array<Any?>, i: Int, o: Any?, o2: Any?): Array<Any?> {
    val os1 = arrayOfNulls<Any>(os.size + 2)
    os.copyInto(os1, 0, 0, i)
    os.copyInto(os1, i + 2, i, os.size)
    os1[i] = o
    os1[i + 1] = o2
    return os1
}

/**
 * Parses s as a JSON object, using an empty object when parsing fails or yields something else. It
 * adds "serial" from l and "max_serial" from l2 through MapUtils.plus and prints the result.
 */
fun buildSerialJson(l: Long, s: String, l2: Long): String {
    val parsed = runCatching { JsonNodes.asObject(JsonCodec.instance.parse(s)) }.getOrNull()

    val json = parsed ?: JsonObject(EmptyMap.instance)

    val entries = arrayOf<Pair<*, *>>(
        Pair("serial", JsonNodes.numberOf(l)),
        Pair("max_serial", JsonNodes.numberOf(l2)),
    )
    val map = MapUtils.plus(json, MapUtils.mapOf(entries))
    return JsonObject(map).toString()
}

/**
 * Returns a copy without the two elements at i and i + 1: [a, b, c, d] with i = 1 gives [a, d]. i
 * + 2 must not exceed os.size.
 */
fun removePair(i: Int, os: Array<Any?>): Array<Any?> {
    val os1 = arrayOfNulls<Any>(os.size - 2)
    os.copyInto(os1, 0, 0, i)
    os.copyInto(os1, i, i + 2, os.size)
    return os1
}

/**
 * Returns a copy without the element at i: [a, b, c] with i = 0 gives [b, c].
 */
fun removeElement(i: Int, os: Array<Any?>): Array<Any?> {
    val os1 = arrayOfNulls<Any>(os.size - 1)
    os.copyInto(os1, 0, 0, i)
    os.copyInto(os1, i, i + 1, os.size)
    return os1
}

/**
 * Every call builds a new KeyAlias and registers it with KeyAliasRegistry, so two calls with the
 * same names register two instances.
 */
fun createPair(s: String, s2: String): KeyAlias {
    val v = KeyAlias(s, s2)
    KeyAliasRegistry.register(v)
    return v
}

/**
 * Works like createPair, with s used for both names.
 */
fun createSinglePair(s: String): KeyAlias {
    val v = KeyAlias(s, s)
    KeyAliasRegistry.register(v)
    return v
}

fun findAuthorityEnd(i: Int, s: String): Int {
    if (i >= s.length) {
        return -1
    }
    if (s[i] == '[') {
        var i2 = i
        while (i2 < s.length && s[i2] != '/' && s[i2] != '?' && s[i2] != '#') {
            i2++
        }
        return i2
    }
    var i3 = i
    while (i3 < s.length) {
        val c = s[i3]
        if (c == '/' || c == '?' || c == '#') {
            break
        }
        if (c == '@' || c == '%' || c == ',') {
            return -1
        }
        i3++
    }
    return if (i3 != i) i3 else -1
}

/**
 * Returns 0 when both the permission and any app op tied to it allow the call. It returns -1
 * (PackageManager.PERMISSION_DENIED) when the permission is not held or no package can be found
 * for the uid, and -2 when the app op refuses. A permission without an app op is decided by
 * checkPermission alone.
 */
fun checkSelfPermissionCompat(context: Context, permission: String): Int {
    val pid = android.os.Process.myPid()
    val uid = android.os.Process.myUid()
    val ownPackage: String? = context.packageName
    if (context.checkPermission(permission, pid, uid) == -1) {
        return -1
    }
    val op = AppOpsManager.permissionToOp(permission)
    if (op != null) {
        // When the context has no package name, the first package registered for the uid is used.
        val pkgName: String = ownPackage ?: run {
            val packagesForUid = context.packageManager.getPackagesForUid(uid)
            if (packagesForUid == null || packagesForUid.size <= 0) {
                return -1
            }
            packagesForUid[0]
        }
        val currentUid = android.os.Process.myUid()
        val currentPackage = context.packageName
        val mode: Int
        // For this process's own uid and package on API 29 and later, the op is checked for
        // Binder.getCallingUid(), and if that passes, again for the own uid with the op package
        // name. A missing AppOpsManager counts as mode 1, which fails the test below. In all other
        // cases noteProxyOpNoThrow decides.
        if (currentUid == uid && Objects.equals(currentPackage, pkgName)) {
            if (Build.VERSION.SDK_INT >= 29) {
                val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                val callingUid = Binder.getCallingUid()
                var result = if (appOpsManager == null) {
                    1
                } else {
                    appOpsManager.checkOpNoThrow(op, callingUid, pkgName)
                }
                if (result == 0) {
                    val opPackage = ContextPackages.opPackageName(context)
                    result = if (appOpsManager != null) appOpsManager.checkOpNoThrow(op, uid, opPackage) else 1
                }
                mode = result
            } else {
                mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, pkgName)
            }
        } else {
            mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, pkgName)
        }
        // Any mode other than 0 (AppOpsManager.MODE_ALLOWED) maps to -2.
        if (mode != 0) {
            return -2
        }
    }
    return 0
}

/**
 * Keeps f from passing f2 in f2's direction. With f2 = 3, f = 5 becomes 3 and f = 2 stays 2; with
 * f2 = -3, f = -5 becomes -3. A value on the other side of zero passes through, so f = -2 with f2
 * = 3 stays -2, and f2 = 0 always yields 0.
 */
fun clampToLimit(f: Float, f2: Float): Float {
    if (f2 == 0.0f) {
        return 0.0f
    }
    return if (if (f2 > 0.0f) f > f2 else f < f2) f2 else f
}

/**
 * Joins manufacturer, model, release and SDK level into one line.
 */
fun getDeviceInfo(): String =
    "${Build.MANUFACTURER} ${Build.MODEL} android ${Build.VERSION.RELEASE} (sdk ${Build.VERSION.SDK_INT})"

/**
 * Fills outline, passing l first to each draw call. A rectangle is drawn from its top-left corner
 * with the size from packSizeAsLong. A rounded rectangle uses its prepared path when it has one
 * and drawRoundRect otherwise, and a generic outline draws its path. Any other outline ends in
 * Errors.noWhenBranchMatched.
 */
fun drawShape(canvas: CanvasScope, outline: ShapeOutline, l: Long) {
    val isRect = outline is VerticalBox
    val style = FillStyle.instance
    if (isRect) {
        val bounds = (outline as VerticalBox).rect
        val rectBounds = bounds.left
        val rectBoundsB = bounds.top

        // The top-left corner is packed with x in the high bits and y in the low bits, as
        // elsewhere here.
        val l2 = rectBoundsB.toRawBits().toLong() and 4294967295L or (rectBounds.toRawBits()
            .toLong() shl 32)

        canvas.drawRect(
            l,
            l2,
            packSizeAsLong(bounds),
            1.0f,
            style,
            3,
        )
        return
    }
    if (outline is VerticalSpan) {
        val path = outline.roundRectPath
        if (path != null) {
            canvas.drawPath(path, l, style)
            return
        }

        val roundRect = outline.roundRect
        val rectBoundsB = roundRect.top
        val rectBoundsA = roundRect.left
        // The corner radius is read from the high 32 bits of topLeftRadius and placed in both
        // halves, so that one value serves as both the x and the y radius.
        val radius = Float.fromBits((roundRect.topLeftRadius shr 32).toInt())
        val topLeft = rectBoundsA.toRawBits().toLong()
        val rawBits = rectBoundsB.toRawBits().toLong()
        val packed = (rawBits and 4294967295L) or (topLeft shl 32)
        val rectW = roundRect.right - rectBoundsA
        val rectH = roundRect.bottom - rectBoundsB
        val rawBits2 = rectW.toRawBits().toLong()

        val l3 = (rectH.toRawBits().toLong() and 4294967295L) or (rawBits2 shl 32)
        val radiusBits = radius.toRawBits().toLong()
        canvas.drawRoundRect(l, packed, l3, (radius.toRawBits().toLong() and 4294967295L) or (radiusBits shl 32), style)
        return
    }
    if (outline is VerticalSpan2) {
        canvas.drawPath(outline.path, l, style)
        return
    }
    Errors.noWhenBranchMatched()
}

/**
 * Wraps block in a ForwardingBlock and returns whatever runner.run produces.
 */
suspend fun invokeWithContext(
    runner: ScopedRunner,
    block: SuspendFunction,
): Any? = runner.run(ForwardingBlock(block, null, 1))

/**
 * Escapes bytes in C style. Quote, apostrophe and backslash get a backslash, the control codes 7
 * to 13 get their letter escapes and printable ASCII 32 to 126 is copied. Every other byte is
 * written as a backslash followed by three octal digits.
 */
fun escapeByteString(bytes: ByteSliceView): String = buildString(bytes.size()) {
    for (i in 0..<bytes.size()) {
        val b = bytes.byteAt(i).toInt()
        if (b == 34) {
            append("\\\"")
            continue
        }
        when (b) {
            39 -> {
                append("\\'")
                continue
            }

            92 -> {
                append("\\\\")
                continue
            }

            7 -> {
                append("\\a")
                continue
            }

            8 -> {
                append("\\b")
                continue
            }

            9 -> {
                append("\\t")
                continue
            }

            10 -> {
                append("\\n")
                continue
            }

            11 -> {
                append("\\v")
                continue
            }

            12 -> {
                append("\\f")
                continue
            }

            13 -> {
                append("\\r")
                continue
            }

            else -> {
                if ((32..126).contains(b)) {
                    append(b.toChar())
                    continue
                }
                // Three-digit octal escape
                append('\\')
                val b2 = this

                // The byte is a signed Int here, so each digit is masked: -128 (0x80) gives 2, 0
                // and 0, that is "\200", and 0 gives "\000".
                b2.append(((b ushr 6 and 3) + 48).toChar())
                b2.append(((b ushr 3 and 7) + 48).toChar())
                b2.append(((b and 7) + 48).toChar())
            }
        }
    }
}

/**
 * Always writes "payload" and adds "info", "summary" and "document" only when they are set, so
 * parseBlob reads absent keys back as null.
 */
fun encodeJson(payload: BlobRecord): String {
    val builder = JsonMapBuilder()
    builder.put("payload", payload.payload)

    val info = payload.info
    if (info != null) {
        builder.put("info", JsonNodes.stringOf(info))
    }
    val summary = payload.summary
    if (summary != null) {
        builder.put("summary", JsonNodes.stringOf(summary))
    }
    val document = payload.document
    if (document != null) {
        builder.put("document", JsonNodes.stringOf(document))
    }
    val built = builder.build()
    return JsonObject(built).toString()
}

/**
 * Returns two filters that share list and a tag map from "i" to the single value s. One carries
 * the value list [30063] and 20, the other [3063, 1063] and 40, and both carry 49.
 */
fun createFilters(s: String, list: ArrayList<Any?>): List<NostrFilter> {
    return listOf(
        NostrFilter(
            null, list,
            listOf(30063),
            Collections.singletonMap(
                "i",
                listOf(s)
            ),
            null,
            20,
            49,
        ),

        NostrFilter(
            null, list,
            listOf(
                3063,
                1063
            ),
            Collections.singletonMap(
                "i",
                listOf(s)
            ),
            null,
            40,
            49,
        ),
    )
}

/**
 * Repairs or rejects a relay address given as text and returns it with a ws or wss scheme, or null
 * when it is rejected. Addresses that already have a ws or wss scheme come back unchanged if their
 * authority is well formed. http, https and a few misspellings have their scheme replaced, and any
 * other scheme is rejected. A bare host is checked and given ws for onion, local and 200::/7
 * addresses and wss otherwise.
 */
fun normalizeRelayUrl(s: String): String? {
    var s1 = s
    // Input shorter than 4 characters or containing "%00" is refused outright.
    if (s.length < 4 || s.contains("%00")) return null
    while (s1.endsWith("%20")) s1 = s1.dropLast(3)
    if (s1.length < 4) return null
    if (s1.contains("%20")) return null
    // A string longer than 50 characters with a second "://" after the first is refused.
    if (s1.length > 50 && s1.indexOf("://", s1.indexOf("://") + 3) > 0) return null

    // Outer whitespace is trimmed, but whitespace or a backslash anywhere inside refuses the
    // input.
    val b = if (s1[0].isWhitespace() || s1[s1.length - 1].isWhitespace()) s1.trim() else s1

    var hasInvisible = false
    for (c in b) {
        if (c == '\\' || c.isWhitespace()) return null
        // Zero-width spaces, joiners, word joiners and byte-order marks are removed rather than
        // refused, and what is left must still be at least 4 characters long.
        if (c == '\u200B' || c == '\u200C' || c == '\u200D' || c == '\u2060' || c == '\uFEFF') hasInvisible = true
    }

    var b2 = b
    if (hasInvisible) {
        b2 = buildString(b.length) {
            for (c in b) {
                if (c != '\u200B' && c != '\u200C' && c != '\u200D' && c != '\u2060' && c != '\uFEFF') append(
                    c
                )
            }
        }

        if (b2.length < 4) return null
    }

    if (startsWithWs(b2)) {
        if (hasWssScheme(b2)) {
            return checkNoDoubleSlash(6, b2)
        }
        if (hasWsScheme(b2)) {
            return checkNoDoubleSlash(5, b2)
        }
    }
    if (b2.length > 8 && b2[0] == 'h' && b2[1] == 't' && b2[2] == 't' && b2[3] == 'p') {
        if (b2[4] == 's' && b2[5] == ':' && b2[6] == '/' && b2[7] == '/') {
            return replaceSchemeIfValid(8, b2, "wss://")
        }
        if (b2[4] == ':' && b2[5] == '/' && b2[6] == '/') {
            return replaceSchemeIfValid(7, b2, "ws://")
        }
    }
    if (b2.startsWith("ww://")) {
        return checkNoDoubleSlash(6, "wss://" + b2.drop(5))
    }
    if (b2.startsWith("was://")) {
        return checkNoDoubleSlash(6, "wss://" + b2.drop(6))
    }
    if (b2.startsWith("Wws://")) {
        return checkNoDoubleSlash(6, "wss://" + b2.drop(6))
    }
    if (b2.startsWith("Wss://")) {
        return checkNoDoubleSlash(6, "wss://" + b2.drop(6))
    }
    // Any other string with a scheme separator is logged at DEBUG and refused.
    if (b2.contains("://")) {
        val minLevel = LogConfig.minLevel
        val br = LogLevel.DEBUG
        if (minLevel.compareTo(br) <= 0) {
            val message = "Rejected $s1"
            AppLogger.log(br, "RelayUrlNormalizer", message, null)
        }
        return null
    }
    // From here the text has no scheme. A leading "//" is dropped. An unbracketed host with at
    // least two colons that parses as IPv6, once any zone after '%' is cut, is wrapped in
    // brackets, so "fe80::1%eth0" becomes "[fe80::1%eth0]".
    var m0 = if (b2.startsWith("//")) b2.drop(2) else b2
    if (m0.length < 4) return null
    if (m0[0] != '[') {
        val colonIdx = m0.indexOf(':')
        if (colonIdx >= 0 && m0.indexOf(':', colonIdx + 1) >= 0) {
            val pctIdx = m0.indexOf('%')
            val addrPart = if (pctIdx < 0) m0 else m0.substring(0, pctIdx)
            if (HexCodec.parseIpv6(addrPart) != null) {
                m0 = "[$m0]"
            }
        }
    }

    // Reject hosts followed by "//" or carrying a malformed port
    val isRejected: Boolean
    // An unbracketed host may hold only letters or digits as Character.isLetterOrDigit defines
    // them, plus '.', '-' and '_'. It may then have one ':' followed only by digits, and the scan
    // stops at the first '/'. "h:80/x" passes, while "h:/x", "h:8a", "a:1:2", an empty host and a
    // host followed by "//" are rejected.
    if (m0[0] != '[') {
        var portStart = -1
        var pos = 0
        var rejected = false
        while (pos < m0.length) {
            val c = m0[pos]
            if (c == '/') {
                if (pos + 1 < m0.length && m0[pos + 1] == '/') {
                    rejected = true
                }
                break
            }
            if (c == ':') {
                if (portStart >= 0) {
                    rejected = true
                    break
                }
                portStart = pos + 1
            } else if (if (portStart >= 0) c < '0' || c > '9' else !Character.isLetterOrDigit(c) && c != '.' && c != '-' && c != '_') {
                rejected = true
                break
            }
            pos++
        }
        if (!rejected && (pos == 0 || portStart >= 0 && portStart == pos)) {
            rejected = true
        }
        isRejected = rejected
    } else {
        // A bracketed host is only checked for "//" after its closing bracket, or from the start
        // when there is no closing bracket.
        val closing = m0.indexOf(']')
        val slash = m0.indexOf('/', if (closing < 0) 0 else closing)
        isRejected = slash >= 0 && slash + 1 < m0.length && m0[slash + 1] == '/'
    }
    if (isRejected) {
        val minLevel = LogConfig.minLevel
        val br = LogLevel.DEBUG
        if (minLevel.compareTo(br) <= 0) {
            val message = "Rejected $s1"
            AppLogger.log(br, "RelayUrlNormalizer", message, null)
        }
        return null
    }

    // Onion, local and 200::/7 hosts keep plain ws://
    val schemeSeparatorEnd = findSchemeSeparatorEnd(m0)
    // m0 contains no "://" at this point, so the scheme end is 0 and the authority runs to the
    // first '/', '?' or '#'.
    val authorityEnd = indexOfPathDelimiter(schemeSeparatorEnd, m0)
    val isOnion = authorityEnd > schemeSeparatorEnd && run {
        val hostEnd = findHostEnd(m0, schemeSeparatorEnd, authorityEnd)
        hostEnd - schemeSeparatorEnd >= 6 && m0.regionMatches(hostEnd - 6, ".onion", 0, 6, ignoreCase = true)
    }
    if (!isOnion && !isLocalAddress(m0)) {
        val resolvedAuthority = findSchemeSeparatorEnd(m0)
        val a2 = parseBracketedAddress(m0, resolvedAuthority, indexOfPathDelimiter(resolvedAuthority, m0))
        if (a2 == null || (a2[0].toInt() and 0xFE) != 2) {
            return "wss://$m0"
        }
    }
    return "ws://$m0"
}

/**
 * Swaps the scheme ending at i for s2 only if the authority from i, as found by findAuthorityEnd,
 * reaches the end of s or is followed by a single final '/'.
 */
fun replaceSchemeIfValid(i: Int, s: String, s2: String): String? {
    val authorityEnd = findAuthorityEnd(i, s)
    if (authorityEnd < 0) {
        return null
    }
    if (authorityEnd == s.length || authorityEnd == s.length - 1 && s[authorityEnd] == '/') {
        return s2 + s.substring(i)
    }
    return null
}

fun checkNoDoubleSlash(i: Int, s: String): String? {
    val authorityEnd = findAuthorityEnd(i, s)
    if (authorityEnd >= 0 &&
        (authorityEnd + 1 >= s.length || s[authorityEnd] != '/' || s[authorityEnd + 1] != '/')
    ) {
        return s
    }
    return null
}

/**
 * Reverses encodeJson. s2 is parsed as a JSON object; when that fails, every field falls back,
 * payload to JsonNullNode.INSTANCE and the strings to null. s and l are passed through unchanged.
 */
fun parseBlob(l: Long, s: String, s2: String): BlobRecord {
    val json = runCatching { JsonNodes.asObject(JsonCodec.instance.parse(s2)) }.getOrNull()

    return BlobRecord(
        s,
        l,
        json?.get("payload") ?: JsonNullNode.INSTANCE,
        getStringFromJsonObject(json, "summary"),
        getStringFromJsonObject(json, "document"),
        getStringFromJsonObject(json, "info"),
    )
}

/**
 * Reads the NavigatorName annotation value once per class and keeps it in
 * NavigatorNameCache.names. A missing or empty value is reported through Errors.illegalArgument
 * with the class's simple name, and nothing is cached.
 */
fun getNavigatorName(navigatorClass: Class<*>): String? {
    val names = NavigatorNameCache.names
    var s = names[navigatorClass]
    if (s == null) {
        s = (navigatorClass.getAnnotation(
            NavigatorName::class.java
        ))?.value
        if (s == null || s.length <= 0) {
            Errors.illegalArgument("No @Navigator.Name annotation found for ${navigatorClass.simpleName}")
            return null
        }
        names[navigatorClass] = s
    }
    return s
}

/**
 * Built once like TollIcon, as one black-filled path with every coordinate between 2 and 22. It
 * holds three finder squares, each a 6 by 6 square with a 3 by 3 square inside, a checkered group
 * of 1.5-unit squares at the lower right, and four L-shaped corner marks.
 */
val QrCodeScannerIcon: TextStyleKey
    get() {
        val cached = cachedQrCodeScannerIcon
        if (cached != null) return cached
        val builder = ImageVectorBuilder("Filled.QrCodeScanner", 96, false)
        val fillType = VectorDefaults.fillType
        val fill = SolidFill(ColorConstants.black)
        val path = PathCommands(3)
        // Each inner square is traced clockwise on screen and its outer square the other way
        // round, so under a nonzero winding fill the inner square stays empty and each finder
        // becomes a frame 1.5 units wide.
        path.moveTo(9.5f, 6.5f)
        path.verticalLineToRelative(3.0f)
        path.horizontalLineToRelative(-3.0f)
        path.verticalLineToRelative(-3.0f)
        path.horizontalLineTo(9.5f)
        path.moveTo(11.0f, 5.0f)
        path.horizontalLineTo(5.0f)
        path.verticalLineToRelative(6.0f)
        path.horizontalLineToRelative(6.0f)
        path.verticalLineTo(5.0f)
        path.lineTo(11.0f, 5.0f)
        path.close()
        path.moveTo(9.5f, 14.5f)
        path.verticalLineToRelative(3.0f)
        path.horizontalLineToRelative(-3.0f)
        path.verticalLineToRelative(-3.0f)
        path.horizontalLineTo(9.5f)
        path.moveTo(11.0f, 13.0f)
        path.horizontalLineTo(5.0f)
        path.verticalLineToRelative(6.0f)
        path.horizontalLineToRelative(6.0f)
        path.verticalLineTo(13.0f)
        path.lineTo(11.0f, 13.0f)
        path.close()
        path.moveTo(17.5f, 6.5f)
        path.verticalLineToRelative(3.0f)
        path.horizontalLineToRelative(-3.0f)
        path.verticalLineToRelative(-3.0f)
        path.horizontalLineTo(17.5f)
        path.moveTo(19.0f, 5.0f)
        path.horizontalLineToRelative(-6.0f)
        path.verticalLineToRelative(6.0f)
        path.horizontalLineToRelative(6.0f)
        path.verticalLineTo(5.0f)
        path.lineTo(19.0f, 5.0f)
        path.close()
        // Eight 1.5-unit squares fill the cells whose column plus row is even in a 4 by 4 grid
        // running from (13, 13) to (19, 19).
        path.moveTo(13.0f, 13.0f)
        path.horizontalLineToRelative(1.5f)
        path.verticalLineToRelative(1.5f)
        path.horizontalLineTo(13.0f)
        path.verticalLineTo(13.0f)
        path.close()
        path.moveTo(14.5f, 14.5f)
        path.horizontalLineTo(16.0f)
        path.verticalLineTo(16.0f)
        path.horizontalLineToRelative(-1.5f)
        path.verticalLineTo(14.5f)
        path.close()
        path.moveTo(16.0f, 13.0f)
        path.horizontalLineToRelative(1.5f)
        path.verticalLineToRelative(1.5f)
        path.horizontalLineTo(16.0f)
        path.verticalLineTo(13.0f)
        path.close()
        path.moveTo(13.0f, 16.0f)
        path.horizontalLineToRelative(1.5f)
        path.verticalLineToRelative(1.5f)
        path.horizontalLineTo(13.0f)
        path.verticalLineTo(16.0f)
        path.close()
        path.moveTo(14.5f, 17.5f)
        path.horizontalLineTo(16.0f)
        path.verticalLineTo(19.0f)
        path.horizontalLineToRelative(-1.5f)
        path.verticalLineTo(17.5f)
        path.close()
        path.moveTo(16.0f, 16.0f)
        path.horizontalLineToRelative(1.5f)
        path.verticalLineToRelative(1.5f)
        path.horizontalLineTo(16.0f)
        path.verticalLineTo(16.0f)
        path.close()
        path.moveTo(17.5f, 14.5f)
        path.horizontalLineTo(19.0f)
        path.verticalLineTo(16.0f)
        path.horizontalLineToRelative(-1.5f)
        path.verticalLineTo(14.5f)
        path.close()
        path.moveTo(17.5f, 17.5f)
        path.horizontalLineTo(19.0f)
        path.verticalLineTo(19.0f)
        path.horizontalLineToRelative(-1.5f)
        path.verticalLineTo(17.5f)
        path.close()
        // The corner marks are L shapes 2 units thick, reaching 5 units along each edge from (22,
        // 2), (22, 22), (2, 22) and (2, 2).
        path.moveTo(22.0f, 7.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineTo(4.0f)
        path.horizontalLineToRelative(-3.0f)
        path.verticalLineTo(2.0f)
        path.horizontalLineToRelative(5.0f)
        path.verticalLineTo(7.0f)
        path.close()
        path.moveTo(22.0f, 22.0f)
        path.verticalLineToRelative(-5.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(3.0f)
        path.horizontalLineToRelative(-3.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineTo(22.0f)
        path.close()
        path.moveTo(2.0f, 22.0f)
        path.horizontalLineToRelative(5.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineTo(4.0f)
        path.verticalLineToRelative(-3.0f)
        path.horizontalLineTo(2.0f)
        path.verticalLineTo(22.0f)
        path.close()
        path.moveTo(2.0f, 2.0f)
        path.verticalLineToRelative(5.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineTo(4.0f)
        path.horizontalLineToRelative(3.0f)
        path.verticalLineTo(2.0f)
        path.horizontalLineTo(2.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 14336)
        return builder.build().also { cachedQrCodeScannerIcon = it }
    }

/**
 * Returns the parent data only when it is a ValueHolder3; other or missing parent data gives null,
 * which valueOrZero reads as 0.
 */
fun layoutValueHolder(source: ParentDataSource): ValueHolder3? =
    source.parentData() as? ValueHolder3
