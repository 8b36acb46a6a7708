/*
 * Provides static helpers that Java reaches through @JvmStatic companion methods, plus abstract
 * read and accepts for subclasses. drawPathData replays segment objects onto a platform Path,
 * tracking pen, subpath start and last control point, and sends arcs to appendArc, which splits
 * them into cubic curves on the same path. Other helpers decode length-prefixed byte records,
 * big-endian ints, UTF-16 surrogate pairs and a JSON outcome list. The composable functions share
 * one pattern: per-parameter change codes decide the flag given to composer.R, stored values are
 * rebuilt only when their inputs change, and a restart lambda is registered last.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Path
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.nio.charset.CharacterCodingException
import java.util.Collections
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

abstract class AppUtils2 {
    companion object {
        /**
         * Appends an elliptical arc from (x0,y0) to (x1,y1) onto path.a as cubic curves, given
         * radii, an x-axis rotation in degrees and the two arc flags. It turns the endpoint form
         * into a centre, a start angle and a sweep, then emits one curve per slice of at most a
         * quarter of π. drawPathData calls it for both arc segment kinds, and it calls itself once
         * more when the radii cannot reach between the end points.
         */
        @JvmStatic
        fun appendArc(
            path: gc,
            x0: Double,
            y0: Double,
            x1: Double,
            y1: Double,
            rx: Double,
            ry: Double,
            theta: Double,
            isMoreThanHalf: Boolean,
            isPositiveArc: Boolean
        ) {
            // theta arrives in degrees; the trigonometry below needs radians.
            val thetaD: Double = theta / 180.0 * Math.PI
            val cosTheta: Double = Math.cos(thetaD)
            val sinTheta: Double = Math.sin(thetaD)
            // Rotating each end point by -theta and dividing by the radii turns the ellipse into a
            // unit circle in this primed space. Example: theta 0 and rx = ry = 2 map (4,0) to
            // (2,0).
            val x0p: Double = (y0 * sinTheta + x0 * cosTheta) / rx
            val y0p: Double = (y0 * cosTheta + -x0 * sinTheta) / ry
            val x1p: Double = (y1 * sinTheta + x1 * cosTheta) / rx
            val y1p: Double = (y1 * cosTheta + -x1 * sinTheta) / ry
            val dx: Double = x0p - x1p
            val dy: Double = y0p - y1p
            val xm: Double = (x0p + x1p) / 2.0
            val ym: Double = (y0p + y1p) / 2.0
            // dsq is the squared chord length in unit-circle space, so the chord length d is its
            // square root.
            val dsq = dy * dy + dx * dx
            // Coincident end points leave the path untouched; the caller still moves its pen to
            // the end point, which is the same place.
            if (dsq == 0.0) {
                return
            }
            // On a unit circle the centre lies sqrt(1 - d²/4) from the chord midpoint; dividing by
            // d gives s = sqrt(1/d² - 1/4), which then scales (dx,dy) directly. A negative disc
            // means the chord is longer than the diameter.
            val disc = 1.0 / dsq - 0.25
            if (disc < 0.0) {
                // Radii too small for the end points: scale them up and retry
                val adjust = (Math.sqrt(dsq) / 1.99999).toFloat().toDouble()
                appendArc(
                    path,
                    x0,
                    y0,
                    x1,
                    y1,
                    rx * adjust,
                    ry * adjust,
                    theta,
                    isMoreThanHalf,
                    isPositiveArc
                )
                return
            }
            val s = Math.sqrt(disc)
            val sdx = dx * s
            val sdy = s * dy
            val cx: Double
            val cy: Double
            // (sdx, sdy) turned a quarter turn is the offset from the chord midpoint to a centre.
            // Equal flags take one side of the chord and unequal flags the other, which picks
            // which of the two possible circles carries the arc.
            if (isMoreThanHalf == isPositiveArc) {
                cx = xm - sdy
                cy = ym + sdx
            } else {
                cx = xm + sdy
                cy = ym - sdx
            }
            // eta is the start angle on the unit circle; the raw sweep is the difference of two
            // atan2 results, so it lies strictly between -2π and 2π.
            var eta = Math.atan2(y0p - cy, x0p - cx)
            var sweep = Math.atan2(y1p - cy, x1p - cx) - eta
            // When the sweep's sign disagrees with isPositiveArc it is wrapped by a full turn.
            // Example: a raw sweep of -π/2 with isPositiveArc true becomes 3π/2; a sweep of
            // exactly 0 counts as non-negative.
            if (isPositiveArc != sweep >= 0.0) {
                if (sweep > 0.0) {
                    sweep -= 2 * Math.PI
                } else {
                    sweep += 2 * Math.PI
                }
            }
            // Undoes the radius scaling and the rotation, so centerX and centerY are in the
            // caller's coordinates.
            val scaledCx = cx * rx
            val scaledCy = cy * ry
            val centerX = scaledCx * cosTheta - scaledCy * sinTheta
            val centerY = scaledCy * cosTheta + scaledCx * sinTheta
            // One slice per started π/4 of sweep: 3π/2 gives 6 slices, π/3 gives 2, and every
            // slice covers sweep/segs.
            val segs: Int = Math.ceil(Math.abs(sweep * 4.0 / Math.PI)).toInt()
            val cosTheta1: Double = Math.cos(thetaD)
            val sinTheta1: Double = Math.sin(thetaD)
            val cosEta1: Double = Math.cos(eta)
            val sinEta1: Double = Math.sin(eta)
            // rxCos, rySin, rxSin and ryCos fold the radii and rotation into the derivative of the
            // ellipse, so ep1 and ep2 below are tangent vectors at a slice's start and end angles.
            val negRx = -rx
            val rxCos = negRx * cosTheta1
            val rySin = ry * sinTheta1
            val rxSin = negRx * sinTheta1
            val ryCos = ry * cosTheta1
            val anglePerSegment = sweep / segs
            // Tangent at the first slice's start; each later pass reuses the previous end tangent
            // ep2 as its start tangent.
            var ep1x: Double = rxCos * sinEta1 - rySin * cosEta1
            var ep1y: Double = cosEta1 * ryCos + sinEta1 * rxSin
            // The first curve starts from the caller's exact (x0,y0) rather than a recomputed
            // point on the ellipse, so the arc joins the existing path with no gap.
            var prevX: Double = x0
            var prevY: Double = y0
            for (i in 0 until segs) {
                val nextEta = eta + anglePerSegment
                val sinEta: Double = Math.sin(nextEta)
                val cosEta: Double = Math.cos(nextEta)
                // endX and endY are the point on the rotated, scaled ellipse at nextEta, in the
                // caller's coordinates.
                val endX = rx * cosTheta1 * cosEta + centerX - rySin * sinEta
                val endY = ryCos * sinEta + (rx * sinTheta1 * cosEta + centerY)
                val ep2x: Double = rxCos * sinEta - rySin * cosEta
                val ep2y: Double = cosEta * ryCos + sinEta * rxSin
                val deltaAngle = nextEta - eta
                val t: Double = Math.tan(deltaAngle / 2.0)
                val sc = Math.sin(deltaAngle)
                // hx scales the tangents into handle lengths for a cubic approximating an arc of
                // deltaAngle: (sqrt(4 + 3·tan²(Δ/2)) - 1)·sin(Δ)/3. For Δ = π/4 this is about
                // 0.265. The first control sits hx tangents after the start, the second hx
                // tangents before the end.
                val hx: Double = (Math.sqrt(t * 3.0 * t + 4.0) - 1.0) * sc / 3.0
                // Values narrow to Float only here; all earlier math stays in Double so rounding
                // does not accumulate across slices.
                path.a.cubicTo(
                    (ep1x * hx + prevX).toFloat(),
                    (ep1y * hx + prevY).toFloat(),
                    (endX - hx * ep2x).toFloat(),
                    (endY - hx * ep2y).toFloat(),
                    endX.toFloat(),
                    endY.toFloat()
                )
                // The end point becomes the next slice's start, so the slices chain without gaps.
                prevX = endX
                prevY = endY
                eta = nextEta
                ep1x = ep2x
                ep1y = ep2y
            }
        }

        /**
         * Non-empty input is handed to vh0.v0 with a comma-newline separator and two newline
         * arguments, the result goes through uc5.T, and a closing brace plus comma is appended. An
         * empty collection skips all of that and yields a space and a brace, with no trailing
         * comma.
         */
        @JvmStatic
        fun formatBlock(lines: Collection<*>): String {
            if (!lines.isEmpty()) {
                return uc5.T(vh0.v0(lines, ",\n", "\n", "\n", null, 56)) + "},"
            }
            return " }"
        }

        /**
         * Bundle.getInt returns its default for a missing key, so Int.MIN_VALUE alone cannot tell
         * a stored MIN_VALUE from absence. A second read with Int.MAX_VALUE as default settles it,
         * because a stored value cannot equal both defaults. Example: a stored MIN_VALUE comes
         * back as MIN_VALUE from both reads and is returned; a missing key gives MAX_VALUE on the
         * second read and p93.K(key) is called. Any other value skips the second read.
         */
        @JvmStatic
        fun getRequiredInt(key: String, bundle: Bundle): Int {
            val value = bundle.getInt(key, Int.MIN_VALUE)
            if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
                p93.K(key)
            }
            return value
        }

        /**
         * On API 34 and later the lookup goes through v1.d with Bundle as the element class;
         * earlier releases use the untyped getParcelableArrayList. In both cases a null result
         * leads to p93.K(name).
         */
        @JvmStatic
        fun getParcelableList(name: String, bundle: Bundle): ArrayList<*> {
            val list: ArrayList<*>? = if (Build.VERSION.SDK_INT >= 34) {
                v1.d(bundle, name, Bundle::class.java)
            } else {
                bundle.getParcelableArrayList<Bundle>(name)
            }
            if (list == null) {
                p93.K(name)
            }
            return list
        }

        /**
         * Returns a cursor's position as two Floats packed into a Long: the horizontal value in
         * the high 32 bits and textLayout.b of the cursor's line in the low 32 bits. Each passes
         * through kf3.v with 0 and one half of layout.c, the high half for the horizontal value
         * and the low half for the vertical one. A line index at or past textLayout.f returns a
         * fixed sentinel instead.
         */
        @JvmStatic
        fun cursorPosition(
            layout: nm5,
            cursor: Int,
            isStart: Boolean,
            isRtl: Boolean
        ): Long {
            val textLayout = layout.b
            val layoutWidth = layout.c
            val cursorLine = textLayout.d(cursor)
            if (cursorLine >= textLayout.f) {
                return 9205357640488583168L
            }

            // Chooses the character whose direction is tested: the cursor itself for a start edge
            // in LTR or an end edge in RTL, otherwise the one before it, clamped at 0. Example:
            // cursor 5 with isStart and isRtl both false tests 4; cursor 0 in the same case tests
            // 0.
            val testPosition = if (isStart && !isRtl || !isStart && isRtl) cursor else Math.max(cursor - 1, 0)
            val isLtrAtCursor = layout.a(testPosition) == layout.h(cursor)
            textLayout.l(cursor)
            val textLength = (textLayout.a.a as lg).g.length
            val lineEnds = textLayout.h
            // A cursor equal to the text length uses the entry at ud6.B(lineEnds); every other
            // offset is located with if3.H(cursor, lineEnds).
            val lineEntry = lineEnds[if (cursor == textLength) ud6.B(lineEnds) else if3.H(cursor, lineEnds)] as l44

            val paragraphLayout = lineEntry.a
            val lineCursor = lineEntry.d(cursor)
            val paragraph = paragraphLayout.d
            // When layout.a at the test position equals layout.h at the cursor, paragraph.h gives
            // the horizontal value, otherwise paragraph.i; both take lineCursor, the offset
            // translated by lineEntry.d.
            val coercedHorizontal = kf3.v(
                if (isLtrAtCursor) paragraph.h(lineCursor, false) else paragraph.i(lineCursor, false),
                0.0f,
                (layoutWidth shr 32).toInt().toFloat()
            )
            val coercedVertical = kf3.v(
                textLayout.b(cursorLine),
                0.0f,
                (layoutWidth and 0xffffffffL).toInt().toFloat()
            )

            // The low half is masked because toLong sign-extends: a Float with its top bit set,
            // such as -1.0f (0xBF800000), would otherwise fill the upper 32 bits with ones and
            // overwrite the horizontal value.
            return (coercedHorizontal.toRawBits().toLong() shl 32) or
                    (coercedVertical.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Folds node.b(), the children array, and the b() and c() of node.j(index) for every index
         * below node.d() with the 31-multiplier scheme of List.hashCode; null names or kinds add
         * 0. Order counts: swapping two elements changes the result, and equal trees give equal
         * hashes.
         */
        @JvmStatic
        fun hashTree(node: pz4, children: Array<pz4>): Int {
            val nodeHash = node.b().hashCode() * 31 + children.contentHashCode()
            var namesHash = 1
            // remaining counts down while node.d() - remaining counts up, so elements are visited
            // from index 0; node.d() is read again on every pass.
            var remaining = node.d()
            while (remaining > 0) {
                val element = node.j(node.d() - remaining)
                val elementName = element.b()
                namesHash = namesHash * 31 + (elementName?.hashCode() ?: 0)
                remaining--
            }
            var kindsHash = 1
            var left = node.d()
            while (left > 0) {
                val kind = node.j(node.d() - left).c()
                kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
                left--
            }
            return (nodeHash * 31 + namesHash) * 31 + kindsHash
        }

        /**
         * True only when the key is present and mapped to null; a missing key and any non-null
         * value both give false.
         */
        @JvmStatic
        fun isNullValue(jsonKey: String, jsonData: Bundle): Boolean {
            return jsonData.containsKey(jsonKey) && jsonData.get(jsonKey) == null
        }

        /**
         * NaN is tested on its own because every comparison with NaN is false, so !(NaN >= 1)
         * would let it through. Multipliers of 1 or more, and NaN, return color unchanged;
         * anything smaller, including 0 and negatives, goes to bi0.b with bi0.d(color) times the
         * multiplier.
         */
        @JvmStatic
        fun scaleAlpha(alphaMultiplier: Float, color: Long): Long =
            if (!alphaMultiplier.isNaN() && !(alphaMultiplier >= 1.0f)) bi0.b(bi0.d(color) * alphaMultiplier, color)
            else color

        /**
         * box.j runs against a fresh sp3 before any field is read, so the constructor sees
         * whatever it set; the second and fourth constructor arguments are always false and the
         * last two come from builder.a.
         */
        @JvmStatic
        fun buildOptions(box: qq1): rp3 {
            val builder = sp3()
            box.j(builder)
            val anim = builder.a
            return rp3(
                builder.b,
                false,
                builder.c,
                false,
                builder.d,
                anim.b,
                anim.c
            )
        }

        /**
         * Collapses entries whose keys give the same base string (vh0.q0 of hi0.K of ud6.F(key)),
         * OR-ing their two flags. Entries with a null base or with both flags false are dropped
         * before merging. LinkedHashMap keeps the order in which each base first appeared.
         * Example: (k1, true, false) and (k2, false, true) sharing base b become one entry (b,
         * true, true).
         */
        @JvmStatic
        fun mergeDuplicates(entries: List<TypedEntry>): List<*> {
            val map = LinkedHashMap<String, TypedEntry>()
            for (entry in entries) {
                val key = entry.key
                val second = entry.second
                val first = entry.first
                val base = vh0.q0(hi0.K(ud6.F(key))) as String?
                if (base == null || !first && !second) {
                    continue
                }
                val existing = map.get(base)
                val merged = if (existing == null) {
                    TypedEntry(base, first, second)
                } else {
                    TypedEntry(base, existing.first || first, existing.second || second)
                }
                map.put(base, merged)
            }
            return vh0.S0(map.values)
        }

        /**
         * Reads content as back-to-back records of a type byte, a length byte and that many value
         * bytes. The first SPECIAL record gives the key and later ones are ignored; each RELAY
         * record is folded into relays by aj0.n. Empty input, no SPECIAL record, or a key that
         * does not decode to exactly 64 characters gives null; a missing relay list becomes jd1.f.
         */
        @JvmStatic
        @Throws(CharacterCodingException::class)
        fun parseEventMessage(content: ByteArray): DecodedMessage? {
            if (content.isEmpty()) return null
            var currentIndex = 0
            var pubkey: String? = null
            var relays: List<*>? = null
            while (true) {
                val valueStart = currentIndex + 2
                // Parsing stops at the first record whose header or value would run past the end,
                // keeping what was read before it. Example: five bytes [t, 3, v, v, v] give
                // valueStart 2 and valueEnd 5; the next pass has currentIndex 5 and valueStart 7 >
                // 5, so the loop ends.
                if (valueStart > content.size) {
                    break
                }
                val key = content[currentIndex]
                // Masking with 0xFF reads the length as 0 to 255; without it a length byte of 0x80
                // or more would be negative.
                val length = content[currentIndex + 1].toInt() and 0xFF
                val valueEnd = valueStart + length
                // Check if there is enough data for the value
                if (valueEnd > content.size) {
                    break
                }

                if (key == TagKind.SPECIAL.code()) {
                    if (pubkey == null) {
                        // Decoding can throw CharacterCodingException, which the method declares;
                        // interning lets equal keys share one String instance.
                        pubkey = CharUtils.decode(content, valueStart, valueEnd).intern()
                    }
                } else if (key == TagKind.RELAY.code()) {
                    relays = aj0.n(valueStart, valueEnd, relays, content)
                }
                // length + 2 skips the header and the value, so even a zero-length record advances
                // by 2 and the loop always makes progress.
                currentIndex += length + 2
            }

            if (pubkey == null || pubkey.length != 64) return null

            return DecodedMessage(pubkey, relays ?: jd1.f)
        }

        /**
         * Parses a JSON object string into a list of outcomes.
         * Each outcome can be either a plain string or an object with "label"/"name" and "id" fields.
         * Returns null if the text is not a JSON object.
         */
        @JvmStatic
        fun parseMarketJson(json: String?): Tally? {
            if (json == null) return null
            // Only the first character for which i83.V is false is examined, because the method
            // returns from inside that pass. Characters for which it is true are skipped, and an
            // empty string or one made only of them reaches the final return null.
            for (index in 0 until json.length) {
                val firstNonWs = json[index]
                if (!i83.V(firstNonWs)) {
                    if (firstNonWs != '{') return null
                    // Any exception from zb2.d.e, and any parsed value that is not an object,
                    // gives null.
                    val cd: JsonObject? = try {
                        val element = zb2.d.e(json)
                        if (element is JsonObject) element else null
                    } catch (e: Exception) {
                        null
                    }
                    if (cd == null) return null

                    // Title/description
                    if (cd.getStringValue("title") == null) {
                        cd.getStringValue("question")
                    }
                    cd.getStringValue("description")

                    // Outcomes (dedupe by id, cap at 64)
                    val outcomesArray = cd.get("outcomes") as? JsonArray
                    // Outcomes keep first-seen order, a repeated id keeps its first outcome, and
                    // the loop stops once 64 are held; a missing 'outcomes' key or a non-array
                    // value gives jd1.f.
                    val outcomes: List<*> = if (outcomesArray != null) {
                        val elements = outcomesArray
                        // Initial capacity is the array size but never more than the 64-entry cap.
                        val byId = LinkedHashMap<String, Outcome>(Math.min(elements.size, 64))
                        for (element in elements) {
                            if (byId.size >= 64) {
                                break
                            }
                            val outcome: Outcome? = when (element) {
                                is JsonPrimitive -> {
                                    val text = if (element.isString) element.content else null
                                    if (text != null && !tc5.D0(text)) Outcome(text, text) else null
                                }

                                is JsonObject -> {
                                    // Label comes from 'label', else 'name'; id from 'id', else
                                    // the label; the shown label falls back to the id. Example:
                                    // {'name':'Yes'} gives Outcome('Yes','Yes'), {'id':'7'} gives
                                    // Outcome('7','7'), and {} is skipped.
                                    val label = element.getStringValue("label") ?: element.getStringValue("name")
                                    val id = element.getStringValue("id") ?: label
                                    if (id != null) Outcome(id, label ?: id) else null
                                }

                                else -> null
                            }
                            if (outcome == null) {
                                continue
                            }
                            // containsKey keeps the first outcome for an id; a later element with
                            // the same id but another label is dropped.
                            if (!byId.containsKey(outcome.id)) {
                                byId.put(outcome.id, outcome)
                            }
                        }
                        vh0.S0(byId.values)
                    } else {
                        jd1.f
                    }

                    // Metadata
                    cd.getStringValue("category")
                    cd.getStringValue("status")
                    cd.getStringValue("reason")
                    cd.getStringValue("resolution")

                    // 'end' is consulted only when 'endDate' is absent or lc2.l rejects it; a
                    // numeric 'endDate' leaves 'end' unread.
                    var endDateNumeric: Long? = null
                    val endDate = cd.getJsonPrimitive("endDate")
                    if (endDate != null) {
                        try {
                            endDateNumeric = lc2.l(endDate)
                        } catch (e: ic2) {
                            // not a number; fall back to "end"
                        }
                    }
                    if (endDateNumeric == null) {
                        val endLegacy = cd.getJsonPrimitive("end")
                        if (endLegacy != null) {
                            lc2.k(endLegacy)
                        }
                    }

                    cd.getStringValue("resolutionSource")
                    val minBet = cd.getJsonPrimitive("minBetSats")
                    if (minBet != null) {
                        lc2.k(minBet)
                    }
                    val maxBet = cd.getJsonPrimitive("maxBetSats")
                    if (maxBet != null) {
                        lc2.k(maxBet)
                    }
                    val feePercent = cd.getJsonPrimitive("feePercent")
                    if (feePercent != null) {
                        zc5.Y(feePercent.content)
                    }

                    return Tally(outcomes)
                }
            }
            return null
        }

        @JvmStatic
        fun JsonObject.getJsonPrimitive(key: String): JsonPrimitive? {
            // Gives null for a missing key and for nested objects or arrays. JSON null is the
            // JsonNull primitive in kotlinx.serialization, so it comes back non-null with isString
            // false.
            return this.get(key) as? JsonPrimitive
        }

        /**
         * Reads four bytes starting at i as a big-endian Int; each byte is masked with 0xFF so
         * sign extension cannot spill ones into higher bits. Example: 01 02 03 04 gives 0x01020304
         * = 16909060, and FF FF FF FE gives -2. i + 3 must be inside the array, or
         * ArrayIndexOutOfBoundsException is thrown.
         */
        @JvmStatic
        fun readInt32(i: Int, bs: ByteArray): Int {
            val high = (bs[i].toInt() and 0xFF shl 24) or
                    (bs[i + 1].toInt() and 0xFF shl 16) or
                    (bs[i + 2].toInt() and 0xFF shl 8)
            return (bs[i + 3].toInt() and 0xFF) or high
        }

        /**
         * Wraps zb, body and endpoint in an ld2, passing ee.d() in two argument positions, and
         * returns what its d gives for ee.
         */
        @JvmStatic
        fun msg(
            zb: zb2,
            endpoint: String,
            body: JsonObject,
            ee: ee2
        ): Any? {
            val descriptor = ee.d()
            return ld2(zb, body, descriptor, endpoint, descriptor).d(ee)
        }

        /**
         * Suspend extension on yw0: v9.M of the receiver's d(), cast to ca5, is handed to nf3.A
         * with -1.
         */
        @JvmStatic
        suspend fun yw0.awaitResult() = nf3.A(v9.M(d()) as ca5, -1)

        /**
         * The initial mj4(0, 19) is built only when composer.d(0) reports a change or composer.O()
         * returns the lm0.a marker, and it is then stored with composer.k0. ya3.P receives it with
         * an empty input array and the cv4.i saver, and its result is cast to cv4.
         */
        @JvmStatic
        fun rememberScrollState(composer: qr1): cv4 {
            val inputs = arrayOf<Any>()
            val saver = cv4.i
            val changed = composer.d(0)
            var init = composer.O()
            if (changed || init === lm0.a) {
                init = mj4(0, 19)
                composer.k0(init)
            }
            return ya3.P(inputs, saver, init as fq1, composer, 0, 4) as cv4
        }

        /**
         * isVertical picks the l24 orientation for foundation.a.m and is also handed to
         * ScrollingLayoutElement, so both parts of the chain agree on direction; state.c is passed
         * through as well.
         */
        @JvmStatic
        fun scrollModifier(
            modifier: ek3,
            state: cv4,
            isVertical: Boolean
        ): ek3 = androidx.compose.foundation.a.m(
            modifier, state, if (isVertical) l24.Vertical else l24.Horizontal,
            true, null, state.c, true, null, null
        ).L(
            ScrollingLayoutElement(state, isVertical)
        )

        /**
         * Strings of up to 21 characters come back unchanged. Longer ones are rebuilt by df1.p
         * from tc5.Y0 with 12, a one-character separator, and tc5.Z0 with 8, counts that together
         * with the separator match the 21 limit. MarketCard uses it for the public key and as the
         * name fallback.
         */
        @JvmStatic
        fun abbreviate(value: String): String {
            val total = 21
            if (value.length <= total) return value
            val left = 12
            val right = 8
            return df1.p(
                tc5.Y0(left, value),
                "\u2026",
                tc5.Z0(right, value)
            )
        }

        @JvmStatic
        fun JsonObject.getStringValue(key: String): String? {
            // Non-string primitives give null, as do strings that tc5.D0 accepts, so callers can
            // treat null as 'no usable text' for every missing, mistyped or rejected value.
            val v = getJsonPrimitive(key)?.takeIf { it.isString }
            return v?.content?.takeIf { s -> !tc5.D0(s) }
        }

        /**
         * Passes lo0.j, lo0.h, lo0.i and lo0.g of constraints to mo0.a in that order, the same
         * order orientedConstraints uses for Horizontal.
         */
        @JvmStatic
        fun toEdgeInsets(constraints: Long): Long {
            return mo0.a(
                lo0.j(constraints), lo0.h(constraints), lo0.i(constraints), lo0.g(constraints)
            )
        }

        /**
         * Replays segment objects onto pathContainer.a by class. currentX/Y track the pen,
         * segmentStartX/Y the start of the current subpath, and reflectedControlX/Y the last
         * control point in absolute coordinates so a following smooth segment can mirror it.
         * Relative segments add their deltas to the pen; absolute ones replace it. Arc segments go
         * through appendArc. An unmatched class calls j.b() and returns, leaving the segments
         * drawn so far in place.
         */
        @JvmStatic
        fun drawPathData(pathData: List<a64>, pathContainer: gc) {
            // composePath and path are the same object. The fill type is read before rewind and
            // written back after it, so an even-odd path stays even-odd and every other fill type
            // becomes winding.
            val composePath = pathContainer.a
            val path = pathContainer.a
            val evenOdd = Path.FillType.EVEN_ODD
            val isCompat = composePath.fillType == evenOdd

            path.rewind()
            path.fillType = if (!isCompat) Path.FillType.WINDING else evenOdd

            // lastSegment is read by the smooth-curve branches through its a and b flags and
            // replaced at the end of each pass.
            var lastSegment: a64 = if (pathData.isEmpty()) i54.c else pathData[0]
            var reflectedControlX = 0f
            var reflectedControlY = 0f
            var currentX = 0f
            var currentY = 0f
            var segmentStartX = 0f
            var segmentStartY = 0f

            for (segment in pathData) {
                when (segment) {
                    is i54 -> {
                        // The pen returns to the subpath start and the reflection point is placed
                        // there too, so a mirroring segment right after this one gets the pen
                        // itself as its control.
                        path.close()
                        reflectedControlX = segmentStartX
                        currentX = reflectedControlX
                        reflectedControlY = segmentStartY
                        currentY = reflectedControlY
                    }

                    is u54 -> {
                        // The moved-to point becomes the new subpath start that a later close
                        // returns to.
                        currentX += segment.c
                        currentY += segment.d
                        path.rMoveTo(segment.c, segment.d)
                        segmentStartX = currentX
                        segmentStartY = currentY
                    }

                    is m54 -> {
                        currentX = segment.c
                        currentY = segment.d
                        path.moveTo(currentX, currentY)
                        segmentStartY = currentY
                        segmentStartX = currentX
                    }

                    is t54 -> {
                        path.rLineTo(segment.c, segment.d)
                        currentX += segment.c
                        currentY += segment.d
                    }

                    is l54 -> {
                        // Absolute line ends go to pathContainer.c rather than to path; the two
                        // single-axis branches below also pass a full point, keeping the other
                        // coordinate from the pen.
                        currentY = segment.d
                        currentX = segment.c
                        pathContainer.c(currentX, currentY)
                    }

                    is s54 -> {
                        path.rLineTo(segment.c, 0f)
                        currentX += segment.c
                    }

                    is k54 -> {
                        currentX = segment.c
                        pathContainer.c(currentX, currentY)
                    }

                    is y54 -> {
                        path.rLineTo(0f, segment.c)
                        currentY += segment.c
                    }

                    is z54 -> {
                        currentY = segment.c
                        pathContainer.c(currentX, currentY)
                    }

                    is r54 -> {
                        // The second control point is stored as currentX + e, currentY + f before
                        // the pen moves, so it is absolute when the next segment mirrors it.
                        path.rCubicTo(segment.c, segment.d, segment.e, segment.f, segment.g, segment.h)
                        reflectedControlX = segment.e + currentX
                        reflectedControlY = segment.f + currentY
                        currentX += segment.g
                        currentY += segment.h
                    }

                    is j54 -> {
                        path.cubicTo(
                            segment.c,
                            segment.d,
                            segment.e,
                            segment.f,
                            segment.g,
                            segment.h
                        )
                        reflectedControlX = segment.e
                        reflectedControlY = segment.f
                        currentX = segment.g
                        currentY = segment.h
                    }

                    is w54 -> {
                        // The first control is the previous second control mirrored through the
                        // pen, written relative to the pen as pen minus reflection point. Example:
                        // pen (10,10) and last control (6,8) give (4,2), that is absolute (14,12).
                        // When the previous segment's a flag is clear, the first control is the
                        // pen itself.
                        val previousCurveDy: Float
                        val previousCurveDx: Float
                        if (lastSegment.a) {
                            previousCurveDy = currentY - reflectedControlY
                            previousCurveDx = currentX - reflectedControlX
                        } else {
                            previousCurveDx = 0f
                            previousCurveDy = 0f
                        }
                        path.rCubicTo(
                            previousCurveDx,
                            previousCurveDy,
                            segment.c,
                            segment.d,
                            segment.e,
                            segment.f
                        )
                        reflectedControlX = segment.c + currentX
                        reflectedControlY = segment.d + currentY
                        currentX += segment.e
                        currentY += segment.f
                    }

                    is o54 -> {
                        // currentX/Y are overwritten with the mirrored control, 2·pen minus last
                        // control, before cubicTo, then set to the segment's end; between those
                        // steps they hold the control point, not the pen.
                        if (lastSegment.a) {
                            currentX = currentX * 2f - reflectedControlX
                            currentY = 2f * currentY - reflectedControlY
                        }
                        path.cubicTo(
                            currentX,
                            currentY,
                            segment.c,
                            segment.d,
                            segment.e,
                            segment.f
                        )
                        reflectedControlX = segment.c
                        reflectedControlY = segment.d
                        currentX = segment.e
                        currentY = segment.f
                    }

                    is v54 -> {
                        path.rQuadTo(segment.c, segment.d, segment.e, segment.f)
                        reflectedControlX = segment.c + currentX
                        reflectedControlY = segment.d + currentY
                        currentX += segment.e
                        currentY += segment.f
                    }

                    is n54 -> {
                        currentY = segment.f
                        currentX = segment.e
                        reflectedControlY = segment.d
                        reflectedControlX = segment.c
                        path.quadTo(reflectedControlX, reflectedControlY, currentX, currentY)
                    }

                    is x54 -> {
                        // Works like the relative smooth cubic but keys on the b flag; the
                        // mirrored control becomes the new reflection point, so a chain of these
                        // segments keeps mirroring.
                        val previousCurveDx: Float
                        val previousCurveDy: Float
                        if (lastSegment.b) {
                            previousCurveDx = currentX - reflectedControlX
                            previousCurveDy = currentY - reflectedControlY
                        } else {
                            previousCurveDx = 0f
                            previousCurveDy = 0f
                        }
                        path.rQuadTo(
                            previousCurveDx,
                            previousCurveDy,
                            segment.c,
                            segment.d
                        )
                        reflectedControlX = previousCurveDx + currentX
                        reflectedControlY = previousCurveDy + currentY
                        currentX += segment.c
                        currentY += segment.d
                    }

                    is p54 -> {
                        // The assignments below are interleaved so the control point is saved into
                        // reflectedControl before currentX/Y take the end point; swapping them
                        // would store the end point instead.
                        if (lastSegment.b) {
                            currentX = currentX * 2f - reflectedControlX
                            currentY = 2f * currentY - reflectedControlY
                        }
                        path.quadTo(currentX, currentY, segment.c, segment.d)
                        reflectedControlY = currentY
                        currentY = segment.d
                        reflectedControlX = currentX
                        currentX = segment.c
                    }

                    is q54 -> {
                        // The end point, pen plus (h, i), is held in reflectedControl while
                        // appendArc runs and then copied to the pen, so afterwards reflection
                        // point and pen coincide. e is the rotation in degrees, f and g the two
                        // arc flags.
                        reflectedControlX = segment.h + currentX
                        reflectedControlY = segment.i + currentY
                        appendArc(
                            pathContainer,
                            currentX.toDouble(), currentY.toDouble(),
                            reflectedControlX.toDouble(), reflectedControlY.toDouble(),
                            segment.c.toDouble(),
                            segment.d.toDouble(),
                            segment.e.toDouble(),
                            segment.f, segment.g
                        )
                        currentX = reflectedControlX
                        currentY = reflectedControlY
                    }

                    is h54 -> {
                        // Same as the relative arc, except h and i are already absolute.
                        reflectedControlY = segment.i
                        reflectedControlX = segment.h
                        appendArc(
                            pathContainer,
                            currentX.toDouble(), currentY.toDouble(),
                            reflectedControlX.toDouble(), reflectedControlY.toDouble(),
                            segment.c.toDouble(),
                            segment.d.toDouble(),
                            segment.e.toDouble(),
                            segment.f, segment.g
                        )
                        currentY = reflectedControlY
                        currentX = reflectedControlX
                    }

                    else -> {
                        j.b()
                        return
                    }
                }
                // Updated after every handled segment, moves and closes included, so the smooth
                // branches only ever see the immediately preceding segment.
                lastSegment = segment
            }
        }

        /**
         * Hands the range kf3.q0(0, pz.d()) to vh0.v0 with ', ', pz.b() plus '(' and ')' as its
         * string arguments and fz3(1, pz) as the fifth.
         */
        @JvmStatic
        fun toDebugString(pz: pz4): String = vh0.v0(
            kf3.q0(0, pz.d()),
            ", ",
            pz.b() + "(",
            ")",
            fz3(1, pz),
            24
        )

        /**
         * Draws a fixed or turning ring arc. secondStage adds 4 or 2 and staticRing 32 or 16 to
         * dirty; composer.R gets false only when (dirty and 0x13) is 18, that is both report 2 and
         * 16 and bit 0 is clear. A static ring has turn 0 and sweeps 240 in the second stage or
         * 120 otherwise; the animated ring always sweeps 90 and takes its turn from pk0.p with 360
         * as target. The ox rotation and ee4 drawing lambdas are rebuilt only when their inputs
         * change.
         */
        @JvmStatic
        fun AvatarRing(secondStage: Boolean, staticRing: Boolean, composer: qr1, changed: Int) {
            composer.c0(-1679559373)
            val dirty = (if (composer.g(secondStage)) 4 else 2) or changed or (if (composer.g(staticRing)) 32 else 16)
            if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                val activeColor = fy.c
                val ringColor = (composer.j(activeColor) as sw).c
                val ringColorSoft = bi0.b(0.2f, (composer.j(activeColor) as sw).a)
                composer.j(fy.d) as gy
                val turn: Float
                if (staticRing) {
                    composer.a0(615967901)
                    composer.p(false)
                    turn = 0.0f
                } else {
                    composer.a0(615995708)
                    val infiniteTransition = pk0.Q("avatarRing", composer, 0)
                    val spec = la2.l1(900, 0, v81.d, 2)
                    turn = (pk0.p(infiniteTransition, 360.0f, x62(spec), "avatarRingTurn", composer, 29112, 0)
                        .i.getValue() as Number).toFloat()
                    composer.p(false)
                }
                val sweep: Float = if (staticRing) {
                    if (secondStage) 240.0f else 120.0f
                } else {
                    90.0f
                }
                val ringSize = androidx.compose.foundation.layout.c.l(bk3.f, 112.0f)
                val turnChanged = composer.c(turn)
                var rotation = composer.O()
                val empty = lm0.a
                if (turnChanged || rotation === empty) {
                    rotation = ox(4, turn)
                    composer.k0(rotation)
                }
                val rotated = androidx.compose.ui.graphics.a.a(ringSize, rotation as qq1)
                val drawChanged = composer.c(6.0f) or composer.e(ringColorSoft) or composer.e(ringColor) or composer.c(sweep)
                var draw = composer.O()
                if (drawChanged || draw === empty) {
                    val ring = ee4(6.0f, ringColorSoft, ringColor, sweep)
                    composer.k0(ring)
                    draw = ring
                }
                uv0.b(0, draw as qq1, composer, rotated)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                // ft4-style restart: fe4 captures the caller's changed value and both flags so the
                // function can run again with the same arguments.
                scope.d = fe4(changed, secondStage, staticRing)
            }
        }

        /**
         * Only primaryAction contributes a change code; i83.b gets secondaryAction first, then
         * primaryAction wrapped by e4(15, ...) and secondaryAction wrapped by e4(16, ...), with
         * ka2.Y and ka2.Z between them.
         */
        @JvmStatic
        fun DualActionButtons(
            primaryAction: fq1,
            secondaryAction: fq1,
            composer: qr1,
            changed: Int
        ) {
            composer.c0(-123277775)
            val dirty = (if (composer.h(primaryAction)) 4 else 2) or changed
            if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                i83.b(
                    secondaryAction,
                    tk0.W(-861011789, e4(15, primaryAction), composer),
                    null,
                    tk0.W(821813, e4(16, secondaryAction), composer),
                    ka2.Y,
                    ka2.Z,
                    composer,
                    1772598,
                    20
                )
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = u80(primaryAction, secondaryAction, changed, 3)
            }
        }

        /**
         * Keeps one composed child per target seen so far and renders them all in a box.
         */
        @JvmStatic
        fun ItemList(
            target: a85,
            modifier: ek3,
            content: vq1,
            composer: qr1,
            changed: Int
        ) {
            composer.c0(-1316639904)
            // A parameter's change code is queried only when the caller left its field empty in
            // changed: bits 1–2 for target, 4–5 for modifier, 7–8 for content; otherwise the
            // caller's bits are kept.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(target)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            val withContent = if ((changed and 0x180) == 0) dirty or (if (composer.h(content)) 256 else 128) else dirty
            // 0x93 keeps bits 0, 1, 4 and 7 and 146 has 1, 4 and 7 set, so the body is skipped
            // only when every field reports its low code, bit 0 is clear and composer.D() is true.
            if ((withContent and 0x93) == 146 && composer.D()) {
                composer.U()
            } else {
                var stateValue = composer.O()
                // State is created once; a starts as a fresh Any, which never matches a real
                // target, so the very first pass always builds the item list.
                if (stateValue === lm0.a) {
                    val created = fh1()
                    stateValue = created
                    created.a = Any()
                    created.b = ArrayList()
                    composer.k0(stateValue)
                }
                val state = stateValue as fh1
                composer.a0(-1256811491)
                val current = state.a
                val items = state.b
                // The list is rebuilt only when the target differs from the last one seen.
                // Existing keys keep their order and a new target is appended at the end. Example:
                // items for A and target B give keys [A, B]; target A afterwards keeps [A, B]
                // because A is already present.
                if (!la2.B0(target, current)) {
                    state.a = target
                    val keys = ArrayList<a85?>(items.size)
                    val keyCount = items.size
                    for (index in 0 until keyCount) {
                        keys.add((items.get(index) as eh1).a as a85)
                    }
                    val allKeys = ArrayList<a85?>(keys)
                    if (!allKeys.contains(target)) {
                        allKeys.add(target)
                    }
                    items.clear()
                    val present = ArrayList<a85>(allKeys.size)
                    val allCount = allKeys.size
                    for (index in 0 until allCount) {
                        val key = allKeys.get(index)
                        if (key != null) {
                            present.add(key)
                        }
                    }
                    val presentCount = present.size
                    for (index in 0 until presentCount) {
                        val key = present.get(index)
                        // Every entry gets a new af lambda capturing its key, the current target,
                        // the full key list and state, so all items see the latest target after a
                        // change.
                        items.add(eh1(key, tk0.W(-1654683077, af(key, target, allKeys, state, 2), composer)))
                    }
                }
                composer.p(false)
                val measurePolicy = rv.d(us4.k, false)
                val keyHash = ei0.G(composer)
                val locals = composer.l()
                val materialized = aj0.W(composer, modifier)
                val factory = hm0.b
                composer.e0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.n0()
                }
                zb3.d0(hm0.f, composer, measurePolicy)
                zb3.d0(hm0.e, composer, locals)
                val setHash = hm0.g
                if (composer.S || !la2.B0(composer.O(), keyHash)) {
                    df1.A(keyHash, composer, keyHash, setHash)
                }
                zb3.d0(hm0.d, composer, materialized)
                val recomposeScope = composer.z()
                if (recomposeScope == null) {
                    j.r("no recompose scope found")
                    return
                }
                // Bit 1 is set on the scope and the scope is kept in state.c, where code holding
                // state can reach it.
                recomposeScope.b = recomposeScope.b or 1
                state.c = recomposeScope
                composer.a0(1748085441)
                val itemCount = items.size
                for (index in 0 until itemCount) {
                    val item = items.get(index) as eh1
                    val key = item.a as a85
                    val itemContent = item.b
                    // Each item's content runs between composer.Y with the item's key and
                    // composer.p(false), receiving content and key wrapped in a k7 lambda.
                    composer.Y(1201076541, key)
                    itemContent.e(tk0.W(-1135367807, k7(18, content, key), composer), composer, 6)
                    composer.p(false)
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = qa(target, modifier, content, changed, 7)
            }
        }

        /**
         * Shows a note with an optional header and two buttons. A coroutine scope from ud6.t, a
         * kf3.a0 holder seeded with NOTE_PLACEHOLDER text and a kf3.a0 busy flag are created once.
         * The j55 load effect is rebuilt when permission's change code is 4 and handed to ud6.g
         * with permission. The pb0 save action and the c55 second action capture the scope,
         * permission and the note holder, and both buttons are disabled while the busy flag is
         * true.
         */
        @JvmStatic
        fun MarketDetails(permission: SdpResultObserver, composer: qr1, changed: Int) {
            composer.c0(-802599175)
            val dirty = changed or (if (composer.f(permission)) 4 else 2)
            if (composer.R(dirty and 1, (dirty and 3) != 2)) {
                var scopeValue = composer.O()
                val empty = lm0.a
                if (scopeValue === empty) {
                    scopeValue = ud6.t(composer)
                    composer.k0(scopeValue)
                }
                val coroutineScope = scopeValue as wr0
                var peerValue = composer.O()
                if (peerValue === empty) {
                    peerValue = kf3.a0(Strings.NOTE_PLACEHOLDER.text())
                    composer.k0(peerValue)
                }
                val activePeer = peerValue as vm3
                var progressValue = composer.O()
                if (progressValue === empty) {
                    progressValue = kf3.a0(false)
                    composer.k0(progressValue)
                }
                val inProgress = progressValue as vm3
                val permissionBits = dirty and 0xe
                // (dirty and 0xe) == 4 means composer.f(permission) reported a change; the same
                // test also rebuilds both button actions.
                val permissionChanged = permissionBits == 4
                var loadEffect = composer.O()
                if (permissionChanged || loadEffect === empty) {
                    loadEffect = j55(permission, activePeer, null, 0)
                    composer.k0(loadEffect)
                }
                ud6.g(loadEffect as uq1, composer, permission)
                val headerText = Strings.NOTE_HEADER.text()
                val typography = zs5.a
                val headerStyle = (composer.j(typography) as xs5).o
                val headerColor = (composer.j(li0.a) as ki0).s
                var editableValue: kb5 = activePeer
                km5.b(
                    headerText, null, headerColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    headerStyle, composer, 0, 0, 65530
                )
                val value = editableValue.getValue() as String
                val marker = Strings.NOTE_MARKER.text()
                // When tc5.B0 finds the marker at index i, the marker.length characters from i are
                // cut out: value 'abXYcd' with a two-character marker at 2 leaves 'abcd'. The
                // remainder goes through ad5.j0 with four and two newlines, then tc5.c1 with a
                // newline. The header shown is the marker text itself, not what preceded it; a
                // negative index keeps the whole value as body.
                val index = tc5.B0(value, marker, 0, false, 6)
                val count1: Pair<Any?, Any?> = if (index < 0) {
                    Pair(null, value)
                } else {
                    val rest = tc5.c1(
                        ad5.j0(
                            value.substring(0, index) + value.substring(marker.length + index),
                            "\n\n\n\n",
                            "\n\n",
                            false
                        ),
                        '\n'
                    )
                    Pair(marker, rest)
                }
                val header = count1.first as String?
                val body = count1.second as String
                val base = bk3.f
                // TitleText appears only when the marker was found; otherwise only the body is
                // shown.
                if (header != null) {
                    composer.a0(1796332771)
                    TitleText(
                        header,
                        androidx.compose.foundation.layout.a.p(base, 0.0f, 8.0f, 0.0f, 0.0f, 13),
                        composer,
                        48
                    )
                } else {
                    composer.a0(-148187831)
                }
                composer.p(false)
                val bodyStyle = (composer.j(typography) as xs5).o
                km5.b(
                    body, androidx.compose.foundation.layout.a.n(base, 0.0f, 8.0f, 1), 0L, 0L, null, null, xm1.d,
                    0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 65468
                )
                val rowPolicy = vr4.a(am(8.0f, true, le.q), us4.t, composer, 6)
                val keyHash = ei0.G(composer)
                val locals = composer.l()
                val materialized = aj0.W(composer, base)
                val factory = hm0.b
                composer.e0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.n0()
                }
                zb3.d0(hm0.f, composer, rowPolicy)
                zb3.d0(hm0.e, composer, locals)
                val setHash = hm0.g
                if (composer.S || !la2.B0(composer.O(), keyHash)) {
                    df1.A(keyHash, composer, keyHash, setHash)
                }
                zb3.d0(hm0.d, composer, materialized)
                // Both buttons read the same busy flag, so neither can be pressed while an action
                // is in progress.
                val isInputEnabled = !(inProgress.getValue() as Boolean)
                val saveChanged = composer.h(coroutineScope) or (permissionBits == 4)
                var onSave = composer.O()
                val busyState: vm3 = inProgress
                if (saveChanged || onSave === empty) {
                    val action = pb0(coroutineScope, busyState, permission, editableValue, 12)
                    composer.k0(action)
                    onSave = action
                }
                i83.e(
                    onSave as fq1, null, isInputEnabled, null, null,
                    tk0.W(-1528149245, dc0(busyState, 8), composer), composer, 196608, 26
                )
                val isSecondEnabled = !(busyState.getValue() as Boolean)
                val secondChanged = composer.h(coroutineScope) or (permissionBits == 4)
                var onSecond = composer.O()
                if (secondChanged || onSecond === empty) {
                    onSecond = c55(coroutineScope, permission, editableValue, 0)
                    composer.k0(onSecond)
                }
                i83.e(onSecond as fq1, null, isSecondEnabled, ButtonVariant.Secondary, null, ka2.a0, composer, 199680, 18)
                composer.p(true)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = ac(changed, 28, permission)
            }
        }

        /**
         * Renders title inside an i83.q container whose modifier comes from layout.c.d(modifier,
         * 1.0f), coloured from the y field of li0.a, with the title passed into content through
         * rw1(title, 6).
         */
        @JvmStatic
        fun TitleText(title: String, modifier: ek3, composer: qr1, changed: Int) {
            composer.c0(-970404700)
            val dirty = changed or (if (composer.f(title)) 4 else 2)
            if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                val color = (composer.j(li0.a) as ki0).y
                i83.q(
                    androidx.compose.foundation.layout.c.d(modifier, 1.0f), null, null, false, color, 0L,
                    null, 0.0f, 0.0f, 0L, null, null, null, tk0.W(1026745280, rw1(title, 6), composer),
                    composer, 12582912, 24582, 15214
                )
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = mk0(title, modifier, changed, 1)
            }
        }

        /**
         * high's raw bits fill the top 32 bits and low's the bottom 32; low is masked so its sign
         * extension cannot overwrite high. Example: packFloats(1.0f, 2.0f) = 0x3F80000040000000,
         * and a negative low keeps high intact.
         */
        @JvmStatic
        fun packFloats(high: Float, low: Float): Long {
            val highBits = high.toRawBits().toLong()
            return (low.toRawBits().toLong() and 0xFFFFFFFFL) or (highBits shl 32)
        }

        /**
         * Builds the profile card: avatar with busy overlay, stage label, name, subtitle, key row
         * with copy actions, about text, editor or edit button, relay list, two action buttons and
         * banners. listener1 drives busy state, labels and banners; fAccessToken and the editing
         * holder decide whether the editor, an edit button or nothing is shown.
         */
        @JvmStatic
        fun MarketCard(
            data: LoggedInState,
            onPrimary: fq1,
            onDanger: fq1,
            onUpdate: qq1,
            listener1: ActionState,
            onRetry: fq1,
            showToast: fq1,
            fAccessToken: Boolean,
            startEditing: Boolean,
            onSubmit: uq1,
            composer: qr1,
            changed: Int
        ) {
            val startArrangement = i83.a
            val centerVertically = us4.u
            val relays = data.relays
            val pubkey = data.pubkey
            composer.c0(872730897)
            // Each parameter gets a 3-bit field, from bits 1–3 for data up to bits 28–30 for
            // onSubmit, holding the higher code (4, 32, 256, ...) when the composer reports a
            // change. 0x12492493 keeps bit 0 and each field's low-code bit; 306783378 is that mask
            // without bit 0, so composer.R gets false only when every parameter reported no
            // change.
            val dirty = changed or (if (composer.h(data)) 4 else 2) or (if (composer.h(onPrimary)) 32 else 16) or
                    (if (composer.h(onDanger)) 256 else 128) or (if (composer.h(onUpdate)) 2048 else 1024) or
                    (if (composer.f(listener1)) 16384 else 8192) or (if (composer.h(onRetry)) 131072 else 65536) or
                    (if (composer.h(showToast)) 1048576 else 524288) or (if (composer.g(fAccessToken)) 8388608 else 4194304) or
                    (if (composer.g(startEditing)) 67108864 else 33554432) or (if (composer.h(onSubmit)) 536870912 else 268435456)
            if (composer.R(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                val clipboard = composer.j(gn0.e) as xg0
                val noInputs = arrayOf<Any>()
                // 0xe000000 isolates startEditing's field (bits 25–27); 67108864 is its changed
                // code, which rebuilds the v12 initialiser.
                val editFlagChanged = (dirty and 0xe000000) == 67108864
                var editingInit = composer.O()
                val empty = lm0.a
                if (editFlagChanged || editingInit === empty) {
                    editingInit = v12(1, startEditing)
                    composer.k0(editingInit)
                }
                val editing = ya3.P(noInputs, null, editingInit as fq1, composer, 0, 6) as vm3
                var doneValue = composer.O()
                if (doneValue === empty) {
                    doneValue = kf3.a0(false)
                    composer.k0(doneValue)
                }
                val showDone = doneValue as vm3
                val doneFlag = showDone.getValue() as Boolean
                var doneEffect = composer.O()
                if (doneEffect === empty) {
                    doneEffect = ea0(showDone, null, 4)
                    composer.k0(doneEffect)
                }
                // The ea0 effect is created once and handed to ud6.g with doneFlag, the current
                // value of showDone.
                ud6.g(doneEffect as uq1, composer, doneFlag)
                val contract = n3(1)
                // (dirty and 0x1c00) == 2048 is onUpdate's changed code; it rebuilds the t90
                // callback given to the ud6.K launcher.
                val pickChanged = (dirty and 0x1c00) == 2048
                var pickCallback = composer.O()
                if (pickChanged || pickCallback === empty) {
                    pickCallback = t90(onUpdate, 4)
                    composer.k0(pickCallback)
                }
                val launcher = ud6.K(contract, pickCallback as qq1, composer, 0)
                val isStarting = listener1.equals(ActionStarting)
                // busy is true for ActionStarting or ActionRunning and false for every other
                // state, ActionDone and ActionFailed included.
                val busy: Boolean = if (!isStarting && !listener1.equals(ActionRunning)) {
                    false
                } else {
                    true
                }
                val staticRing = ya3.O(composer)
                // The xj3 toast effect is rebuilt when listener1's field (bits 13–15) reads 16384
                // or showToast's field (bits 19–21) reads 1048576, and it is handed to ud6.g with
                // listener1 itself.
                val stateChanged = ((if ((dirty and 0xe000) != 16384) 0 else 1) or
                        (if ((0x380000 and dirty) == 1048576) 1 else 0)) != 0
                var stateEffect = composer.O()
                if (stateChanged || stateEffect === empty) {
                    stateEffect = xj3(listener1, showToast, null, 9)
                    composer.k0(stateEffect)
                }
                ud6.g(stateEffect as uq1, composer, listener1)

                // Outer box
                val boxModifier = androidx.compose.foundation.layout.c.c()
                val boxPolicy = rv.d(us4.k, false)
                val boxHash = ei0.G(composer)
                val boxLocals = composer.y()
                val boxMaterialized = aj0.W(composer, boxModifier)
                val boxFactory = hm0.a()
                composer.e0()
                if (composer.C()) {
                    composer.k(boxFactory)
                } else {
                    composer.n0()
                }
                zb3.d0(hm0.c(), composer, boxPolicy)
                zb3.d0(hm0.e(), composer, boxLocals)
                val boxSetHash = hm0.b()
                if (composer.C() || !la2.B0(composer.O(), boxHash)) {
                    df1.A(boxHash, composer, boxHash, boxSetHash)
                }
                zb3.d0(hm0.d(), composer, boxMaterialized)

                // Scrolling column
                val columnModifier = androidx.compose.foundation.layout.a.l(
                    scrollModifier(androidx.compose.foundation.layout.c.c(), rememberScrollState(composer), true),
                    24.0f
                )
                val columnPolicy = ti0.a(i83.c, us4.x, composer, 48)
                val columnHash = ei0.G(composer)
                val columnLocals = composer.y()
                val columnMaterialized = aj0.W(composer, columnModifier)
                val columnFactory = hm0.a()
                composer.e0()
                if (composer.C()) {
                    composer.k(columnFactory)
                } else {
                    composer.n0()
                }
                zb3.d0(hm0.c(), composer, columnPolicy)
                zb3.d0(hm0.e(), composer, columnLocals)
                val columnSetHash = hm0.b()
                if (composer.C() || !la2.B0(composer.O(), columnHash)) {
                    df1.A(columnHash, composer, columnHash, columnSetHash)
                }
                zb3.d0(hm0.d(), composer, columnMaterialized)
                val base = bk3.f
                spacer(composer, androidx.compose.foundation.layout.c.f(base, 32.0f))

                // Avatar
                val avatarProfile = data.profile()
                // A non-null picture goes to if3.a; otherwise a box on the same 96-size clickable
                // modifier shows a fixed glyph on a filled background.
                val picture = if (avatarProfile != null) avatarProfile.picture else null
                val idle = !busy
                val avatarLabel = Strings.avatarActionLabel().text()
                val launcherChanged = composer.h(launcher)
                var onAvatarClick = composer.O()
                if (launcherChanged || onAvatarClick === empty) {
                    onAvatarClick = bb0(launcher, 5)
                    composer.k0(onAvatarClick)
                }
                // The avatar is clickable only while idle; the bb0 click action wraps the launcher
                // and is rebuilt when the launcher changes.
                val clickable = androidx.compose.foundation.a.f(base, idle, avatarLabel, null, onAvatarClick as fq1, 4)
                val center = us4.o
                val avatarBoxModifier = androidx.compose.foundation.layout.c.l(base, 112.0f)
                val avatarPolicy = rv.d(center, false)
                val avatarHash = ei0.G(composer)
                val avatarLocals = composer.y()
                val avatarMaterialized = aj0.W(composer, avatarBoxModifier)
                val avatarFactory = hm0.a()
                composer.e0()
                if (composer.C()) {
                    composer.k(avatarFactory)
                } else {
                    composer.n0()
                }
                zb3.d0(hm0.c(), composer, avatarPolicy)
                zb3.d0(hm0.e(), composer, avatarLocals)
                val avatarSetHash = hm0.b()
                if (composer.C() || !la2.B0(composer.O(), avatarHash)) {
                    df1.A(avatarHash, composer, avatarHash, avatarSetHash)
                }
                zb3.d0(hm0.d(), composer, avatarMaterialized)
                if (picture != null) {
                    composer.a0(961624958)
                    if3.a(
                        picture,
                        Strings.AVATAR_DESCRIPTION.text(),
                        i83.C(
                            uv0.m(androidx.compose.foundation.layout.c.l(clickable, 96.0f), pr4.b()),
                            pr4.b(),
                            composer,
                            0
                        ),
                        composer,
                        0,
                        4088
                    )
                    composer.s()
                } else {
                    composer.a0(961972933)
                    val circle = uv0.m(androidx.compose.foundation.layout.c.l(clickable, 96.0f), pr4.b())
                    val themeColors = fy.c
                    val filled = i83.C(
                        androidx.compose.foundation.a.c(circle, (composer.j(themeColors) as sw).c),
                        pr4.b(),
                        composer,
                        0
                    )
                    val fallbackPolicy = rv.d(center, false)
                    val fallbackHash = ei0.G(composer)
                    val fallbackLocals = composer.y()
                    val fallbackMaterialized = aj0.W(composer, filled)
                    val fallbackFactory = hm0.a()
                    composer.e0()
                    if (composer.C()) {
                        composer.k(fallbackFactory)
                    } else {
                        composer.n0()
                    }
                    zb3.d0(hm0.c(), composer, fallbackPolicy)
                    zb3.d0(hm0.e(), composer, fallbackLocals)
                    val fallbackSetHash = hm0.b()
                    if (composer.C() || !la2.B0(composer.O(), fallbackHash)) {
                        df1.A(fallbackHash, composer, fallbackHash, fallbackSetHash)
                    }
                    zb3.d0(hm0.d(), composer, fallbackMaterialized)
                    val glyphStyle = (composer.j(zs5.a) as xs5).d
                    km5.b(
                        "\u8449", null, (composer.j(themeColors) as sw).d, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, glyphStyle, composer, 6, 0, 65530
                    )
                    composer.r()
                    composer.s()
                }
                // While busy a translucent overlay and AvatarRing sit over the avatar; secondStage
                // is true only for ActionRunning.
                if (busy) {
                    composer.a0(962572008)
                    rv.a(
                        androidx.compose.foundation.a.c(
                            uv0.m(androidx.compose.foundation.layout.c.l(base, 96.0f), pr4.b()),
                            bi0.b(0.35f, (composer.j(fy.c) as sw).a)
                        ),
                        composer,
                        0
                    )
                    AvatarRing(la2.B0(listener1, ActionRunning), staticRing, composer, 0)
                    composer.s()
                } else {
                    composer.a0(962978511)
                    composer.s()
                }
                composer.r()

                // Stage label
                val stageLabel = if (la2.B0(listener1, ActionStarting)) {
                    Strings.STAGE_ONE_LABEL.text()
                } else if (la2.B0(listener1, ActionRunning)) {
                    Strings.STAGE_TWO_LABEL.text()
                } else {
                    Strings.IDLE_LABEL.text()
                }
                val stageStyle: gn5
                if (busy) {
                    composer.a0(1450320087)
                    stageStyle = (composer.j(zs5.a) as xs5).m
                } else {
                    composer.a0(1450321399)
                    stageStyle = (composer.j(zs5.a) as xs5).c()
                }
                composer.s()
                val stageColor: Long
                if (busy) {
                    composer.a0(1450323574)
                    stageColor = (composer.j(li0.a) as ki0).q
                } else {
                    composer.a0(1450324893)
                    stageColor = (composer.j(li0.a) as ki0).b()
                }
                composer.s()
                val stagePadding = androidx.compose.foundation.layout.a.p(base, 0.0f, 6.0f, 0.0f, 0.0f, 13)
                var semantics = composer.O()
                if (semantics === empty) {
                    semantics = ww3(13)
                    composer.k0(semantics)
                }
                km5.b(
                    stageLabel, iy4.b(stagePadding, semantics as qq1), stageColor, 0L, null, null, null, 0L, null,
                    0L, 0, false, 0, 0, stageStyle, composer, 0, 0, 65528
                )
                if (busy) {
                    composer.a0(2010592816)
                    // A fixed ring gets a determinate value, 0.66 while running and 0.33 while
                    // starting; an animated ring passes null.
                    i83.n(
                        if (staticRing) (if (la2.B0(listener1, ActionRunning)) 0.66f else 0.33f) else null,
                        androidx.compose.foundation.layout.c.p(
                            androidx.compose.foundation.layout.a.p(base, 0.0f, 6.0f, 0.0f, 0.0f, 13),
                            160.0f
                        ),
                        composer,
                        48
                    )
                    composer.s()
                } else {
                    composer.a0(2011028149)
                    composer.s()
                }
                spacer(composer, androidx.compose.foundation.layout.c.f(base, 16.0f))

                // Name and subtitle
                val nameProfile = data.profile()
                // The name falls back to the abbreviated public key when there is no profile or
                // its displayName() is null.
                val displayName = nameProfile?.displayName() ?: abbreviate(pubkey)
                km5.b(
                    displayName, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ni0.Z(composer).f, composer, 0, 0, 65534
                )
                val subtitleProfile = data.profile()
                var subtitle: String? = subtitleProfile?.subtitle
                // A blank subtitle counts as missing, so no empty line is drawn.
                if (subtitle == null || tc5.D0(subtitle)) {
                    subtitle = null
                }
                if (subtitle == null) {
                    composer.a0(2011285138)
                    composer.s()
                } else {
                    composer.a0(2011285139)
                    val subtitleStyle = ni0.Z(composer).a()
                    km5.b(
                        subtitle, null, ni0.Q(composer).a, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        subtitleStyle, composer, 0, 0, 65530
                    )
                    composer.s()
                }
                spacer(composer, androidx.compose.foundation.layout.c.f(base, 8.0f))

                // Public key row
                val keyRowPolicy = vr4.a(startArrangement, centerVertically, composer, 48)
                val keyRowHash = ei0.G(composer)
                val keyRowLocals = composer.y()
                val keyRowMaterialized = aj0.W(composer, base)
                val keyRowFactory = hm0.a()
                composer.e0()
                if (composer.C()) {
                    composer.k(keyRowFactory)
                } else {
                    composer.n0()
                }
                zb3.d0(hm0.c(), composer, keyRowPolicy)
                zb3.d0(hm0.e(), composer, keyRowLocals)
                val keyRowSetHash = hm0.b()
                if (composer.C() || !la2.B0(composer.O(), keyRowHash)) {
                    df1.A(keyRowHash, composer, keyRowHash, keyRowSetHash)
                }
                zb3.d0(hm0.d(), composer, keyRowMaterialized)
                val shortKey = abbreviate(pubkey)
                val keyStyle = ni0.Z(composer).b()
                val keyColor = ni0.Q(composer).b()
                val clipboardChanged = composer.h(clipboard)
                val dataBits = dirty and 0xe
                // dataBits == 4 is data's changed code; it, composer.h(data) or a clipboard change
                // rebuilds the copy action. de4 modes 0 and 1 serve the key text and the icon.
                val copyChanged = (dataBits == 4 || composer.h(data)) or clipboardChanged
                var onCopyText = composer.O()
                if (copyChanged || onCopyText === empty) {
                    onCopyText = de4(clipboard, data, 0)
                    composer.k0(onCopyText)
                }
                km5.b(
                    shortKey, androidx.compose.foundation.a.f(base, false, null, null, onCopyText as fq1, 7), keyColor,
                    0L, null, null, xm1.d, 0L, null, 0L, 0, false, 0, 0, keyStyle, composer, 0, 0, 65464
                )
                val copyIconChanged = composer.h(clipboard) or (dataBits == 4 || composer.h(data))
                var onCopyIcon = composer.O()
                if (copyIconChanged || onCopyIcon === empty) {
                    onCopyIcon = de4(clipboard, data, 1)
                    composer.k0(onCopyIcon)
                }
                i83.k(onCopyIcon as fq1, null, false, false, 0L, is5.r, composer, 199680, 22)
                composer.r()

                // About text
                val aboutProfile = data.profile()
                var about: String? = aboutProfile?.about
                // About text is hidden with no profile, a null or tc5.D0-rejected value, or while
                // the editor is open, so the editor never appears beside it.
                if (aboutProfile == null || about == null || tc5.D0(about) || editing.getValue() as Boolean) {
                    about = null
                }
                if (about == null) {
                    composer.a0(2012433502)
                    composer.s()
                } else {
                    composer.a0(2012433503)
                    spacer(composer, androidx.compose.foundation.layout.c.f(base, 16.0f))
                    val aboutStyle = ni0.Z(composer).a()
                    km5.b(
                        about, null, ni0.Q(composer).b(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        aboutStyle, composer, 0, 0, 65530
                    )
                    composer.s()
                }

                // Editor or edit button
                val secondary = ButtonVariant.Secondary
                // With fAccessToken and either no profile or the editor open, lf3.d is shown; with
                // fAccessToken only, an edit button enabled while idle; without it, nothing.
                // Cancel exists only when a profile exists, and isNew is true when it does not.
                if (fAccessToken && (data.profile() == null || editing.getValue() as Boolean)) {
                    composer.a0(2012971942)
                    val editedProfile = data.profile()
                    val isNew = data.profile() == null
                    val editingChanged = composer.f(editing)
                    var onSaved = composer.O()
                    if (editingChanged || onSaved === empty) {
                        onSaved = n4(editing, showDone, 7)
                        composer.k0(onSaved)
                    }
                    val onSavedCallback = onSaved as qq1
                    val onCancel: fq1?
                    if (data.profile() != null) {
                        composer.a0(2013301410)
                        val cancelChanged = composer.f(editing)
                        var cancel = composer.O()
                        if (cancelChanged || cancel === empty) {
                            cancel = xb0(editing, 27)
                            composer.k0(cancel)
                        }
                        onCancel = cancel as fq1
                        composer.s()
                    } else {
                        composer.a0(2013326736)
                        composer.s()
                        onCancel = null
                    }
                    // dirty shr 21 moves onSubmit's bits 28–29 to bits 7–8, which the 0x380 mask
                    // keeps, and drops every other field.
                    lf3.d(editedProfile, isNew, onSubmit, onSavedCallback, onCancel, composer, dirty shr 21 and 0x380)
                    composer.s()
                } else if (fAccessToken) {
                    composer.a0(2013391403)
                    spacer(composer, androidx.compose.foundation.layout.c.f(base, 16.0f))
                    val editChanged = composer.f(editing)
                    var onEdit = composer.O()
                    if (editChanged || onEdit === empty) {
                        onEdit = xb0(editing, 28)
                        composer.k0(onEdit)
                    }
                    i83.e(onEdit as fq1, null, idle, secondary, null, is5.s, composer, 199680, 18)
                    composer.s()
                } else {
                    composer.a0(2013739285)
                    composer.s()
                }
                spacer(composer, androidx.compose.foundation.layout.c.f(base, 32.0f))
                i83.i(0, 1, composer, null)
                spacer(composer, androidx.compose.foundation.layout.c.f(base, 16.0f))

                // Relays
                val relaysHeading = Strings.RELAYS_HEADING.text()
                val headingStyle = ni0.Z(composer).h
                km5.b(
                    relaysHeading, androidx.compose.foundation.layout.c.e(base), 0L, 0L, null, null, null, 0L, null,
                    0L, 0, false, 0, 0, headingStyle, composer, 48, 0, 65532
                )
                spacer(composer, androidx.compose.foundation.layout.c.f(base, 8.0f))
                // An empty relay map shows NO_RELAYS; the loop below then has nothing to emit.
                if (relays.isEmpty()) {
                    composer.a0(2014100497)
                    val noRelays = Strings.NO_RELAYS.text()
                    val noRelaysStyle = ni0.Z(composer).b()
                    km5.b(
                        noRelays, null, ni0.Q(composer).b(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        noRelaysStyle, composer, 0, 0, 65530
                    )
                    composer.s()
                } else {
                    composer.a0(2014298773)
                    composer.s()
                }
                composer.a0(1450452749)
                // Each row shows the key passed through tc5.K0 with the scheme string at weight 1,
                // then a dot and a label chosen by the status ordinal: 0 and 4 share ki0.A, 1 uses
                // ld6.m, 2 ki0.j and 3 ki0.w. Labels 0–3 are fixed text, while 4 is localized.
                for (entry in relays.entries) {
                    val key = entry.key as String
                    val status = entry.value as RelayStatus
                    val relayRowModifier = androidx.compose.foundation.layout.a.n(
                        androidx.compose.foundation.layout.c.e(base), 0.0f, 6.0f, 1
                    )
                    val relayRowPolicy = vr4.a(i83.f, centerVertically, composer, 54)
                    val relayRowHash = ei0.G(composer)
                    val relayRowLocals = composer.y()
                    val relayRowMaterialized = aj0.W(composer, relayRowModifier)
                    val relayRowFactory = hm0.a()
                    composer.e0()
                    if (composer.C()) {
                        composer.k(relayRowFactory)
                    } else {
                        composer.n0()
                    }
                    zb3.d0(hm0.c(), composer, relayRowPolicy)
                    zb3.d0(hm0.e(), composer, relayRowLocals)
                    val relayRowSetHash = hm0.b()
                    if (composer.C() || !la2.B0(composer.O(), relayRowHash)) {
                        df1.A(relayRowHash, composer, relayRowHash, relayRowSetHash)
                    }
                    zb3.d0(hm0.d(), composer, relayRowMaterialized)
                    val relayName = tc5.K0(key, "wss://")
                    val typography = zs5.a
                    val relayStyle = (composer.j(typography) as xs5).a()
                    km5.b(
                        relayName, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, null, 0L, null, 0L, 0, false,
                        0, 0, relayStyle, composer, 0, 0, 65532
                    )
                    val statusRowPolicy = vr4.a(startArrangement, centerVertically, composer, 48)
                    val statusRowHash = ei0.G(composer)
                    val statusRowLocals = composer.y()
                    val statusRowMaterialized = aj0.W(composer, base)
                    val statusRowFactory = hm0.a()
                    composer.e0()
                    if (composer.C()) {
                        composer.k(statusRowFactory)
                    } else {
                        composer.n0()
                    }
                    zb3.d0(hm0.c(), composer, statusRowPolicy)
                    zb3.d0(hm0.e(), composer, statusRowLocals)
                    val statusRowSetHash = hm0.b()
                    if (composer.C() || !la2.B0(composer.O(), statusRowHash)) {
                        df1.A(statusRowHash, composer, statusRowHash, statusRowSetHash)
                    }
                    zb3.d0(hm0.d(), composer, statusRowMaterialized)
                    val dotModifier = androidx.compose.foundation.layout.c.l(base, 10.0f)
                    val dotColor: Long = when (status.ordinal) {
                        0 -> {
                            composer.a0(1428297982)
                            val color = (composer.j(li0.a) as ki0).A
                            composer.p(false)
                            color
                        }

                        1 -> {
                            composer.a0(1428295488)
                            val color = ld6.m
                            composer.p(false)
                            color
                        }

                        2 -> {
                            composer.a0(1428293502)
                            val color = (composer.j(li0.a) as ki0).j
                            composer.p(false)
                            color
                        }

                        3 -> {
                            composer.a0(1428300220)
                            val color = (composer.j(li0.a) as ki0).w
                            composer.p(false)
                            color
                        }

                        4 -> {
                            composer.a0(1428302494)
                            val color = (composer.j(li0.a) as ki0).A
                            composer.p(false)
                            color
                        }

                        else -> {
                            composer.a0(1428291708)
                            composer.p(false)
                            j.b()
                            0L
                        }
                    }
                    rv.a(i83.C(androidx.compose.foundation.a.c(dotModifier, dotColor), null, composer, 1), composer, 0)
                    spacer(composer, androidx.compose.foundation.layout.a.n(base, 4.0f, 0.0f, 2))
                    val statusLabel: String? = when (status.ordinal) {
                        0 -> "offline"
                        1 -> "connecting"
                        2 -> "connected"
                        3 -> "failed"
                        4 -> Strings.RELAY_STATUS_OTHER.text()
                        else -> {
                            j.b()
                            null
                        }
                    }
                    val statusStyle = (composer.j(typography) as xs5).c()
                    km5.b(
                        statusLabel, null, (composer.j(li0.a) as ki0).b(), 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, statusStyle, composer, 0, 0, 65530
                    )
                    composer.r()
                    composer.r()
                }
                composer.s()
                spacer(composer, androidx.compose.foundation.layout.c.f(base, 32.0f))

                // Action buttons
                val buttonsPolicy = vr4.a(am(16.0f, true, le.q), us4.t, composer, 6)
                val buttonsHash = ei0.G(composer)
                val buttonsLocals = composer.y()
                val buttonsMaterialized = aj0.W(composer, base)
                val buttonsFactory = hm0.a()
                composer.e0()
                if (composer.C()) {
                    composer.k(buttonsFactory)
                } else {
                    composer.n0()
                }
                zb3.d0(hm0.c(), composer, buttonsPolicy)
                zb3.d0(hm0.e(), composer, buttonsLocals)
                val buttonsSetHash = hm0.b()
                if (composer.C() || !la2.B0(composer.O(), buttonsHash)) {
                    df1.A(buttonsHash, composer, buttonsHash, buttonsSetHash)
                }
                zb3.d0(hm0.d(), composer, buttonsMaterialized)
                val primaryContent = is5.t
                val shifted = dirty shr 3
                // dirty shr 3 and 0xe moves onPrimary's bits 4–6 into bits 1–3, the first
                // parameter's slot; onDanger uses shr 6 for its bits 7–9. 0x30c00 is ORed in as
                // fixed flags.
                i83.e(onPrimary, null, idle, secondary, null, primaryContent, composer, shifted and 0xe or 0x30c00, 18)
                val dangerContent = is5.u
                i83.e(onDanger, null, idle, ButtonVariant.Danger, null, dangerContent, composer, dirty shr 6 and 0xe or 0x30c00, 18)
                composer.r()
                composer.r()

                // Banners
                val bannerModifier = androidx.compose.foundation.layout.a.l(
                    cy5.i(androidx.compose.foundation.layout.b.a(base, us4.r)),
                    16.0f
                )
                // The done banner needs both showDone and ActionDone. The unavailable and failed
                // banners exclude each other, and only the failed one offers retry.
                if (showDone.getValue() as Boolean && la2.B0(listener1, ActionDone)) {
                    composer.a0(-1061885569)
                    i83.o(Strings.DONE_MESSAGE.text(), bannerModifier, null, null, null, composer, 0, 28)
                    composer.s()
                } else {
                    composer.a0(-1061812533)
                    composer.s()
                }
                if (la2.B0(listener1, ActionUnavailable)) {
                    composer.a0(242844626)
                    i83.o(Strings.UNAVAILABLE_MESSAGE.text(), bannerModifier, null, null, null, composer, 0, 28)
                    composer.s()
                } else if (listener1 is ActionFailed) {
                    composer.a0(-1061648419)
                    // shifted and 0xe000 moves onRetry's field from bits 16–18 to bits 13–15.
                    i83.o(
                        listener1.message, bannerModifier, "\u26a0\ufe0f", Strings.RETRY_LABEL.text(), onRetry,
                        composer, shifted and 0xe000 or 0x180, 0
                    )
                    composer.s()
                } else {
                    composer.a0(242854875)
                    composer.s()
                }
                composer.r()
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                // ge4 captures every parameter and the caller's changed value so the card can run
                // again with the same arguments.
                scope.e(
                    ge4(
                        data, onPrimary, onDanger, onUpdate, listener1, onRetry, showToast, fAccessToken,
                        startEditing, onSubmit, changed
                    )
                )
            }
        }

        /**
         * Draws a QR image for orderId. Bit 2 of defaults selects the bk3.f modifier and bit 4 the
         * 220 box size; their fields are then forced to 0x30 and 0x180. The bitmap is rebuilt only
         * when orderId's change code is 4 or composer.O() returns the marker. When building fails,
         * null is stored and the method registers a restart lambda and returns without drawing.
         */
        @JvmStatic
        fun QrCodeImage(
            orderId: String,
            modifier: ek3,
            qrBoxSize: Float,
            composer: qr1,
            changed: Int,
            defaults: Int
        ) {
            var boxSize = qrBoxSize
            composer.c0(1487551217)
            val base = (if (composer.f(orderId)) 4 else 2) or changed
            var dirty = if ((defaults and 2) != 0) base or 0x30 else base or (if (composer.f(modifier)) 32 else 16)
            val sizeDefault = defaults and 4
            if (sizeDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.c(boxSize)) 256 else 128)
            }
            val usedModifier: ek3
            if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
                boxSize = if (sizeDefault != 0) 220.0f else boxSize
                val contentChanged = (dirty and 0xe) == 4
                var bitmapValue = composer.O()
                val empty = lm0.a
                if (contentChanged || bitmapValue === empty) {
                    val result: Any = try {
                        // mf3.m receives orderId and a margin hint of 1.
                        val hints = Collections.singletonMap(sd1.MARGIN, 1)
                        val matrix = mf3.m(orderId, hints)
                        // 262144 is 512 × 512; pixels are stored row by row at y·512 + x, and
                        // matrix.b(x, y) picks one of two fixed colour ints for each.
                        val pixels = IntArray(262144)
                        for (y in 0 until 512) {
                            for (x in 0 until 512) {
                                pixels[y * 512 + x] = if (matrix.b(x, y)) -16777216 else -1
                            }
                        }
                        // RGB_565 stores no alpha and uses two bytes per pixel.
                        val bitmap = Bitmap.createBitmap(pixels, 512, 512, Bitmap.Config.RGB_565)
                        hb(bitmap)
                    } catch (e: Throwable) {
                        // Any Throwable, OutOfMemoryError included, becomes an xp4, which is
                        // stored as null.
                        xp4(e)
                    }
                    bitmapValue = (if (result is xp4) null else result) as hb?
                    composer.k0(bitmapValue)
                }
                val data = bitmapValue as hb?
                val modifierLocal = if ((defaults and 2) != 0) bk3.f else modifier
                if (data == null) {
                    val scope = composer.t()
                    if (scope != null) {
                        // Flag 0 marks this early exit and 1 the normal end; both lambdas carry
                        // the resolved boxSize.
                        scope.d = zg4(orderId, modifierLocal, boxSize, changed, defaults, 0)
                        return
                    }
                    return
                }
                val js = Strings.QR_DESCRIPTION.text()
                val qrModifier = androidx.compose.foundation.layout.c.l(
                    androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.a.b(i83.C(modifierLocal, null, composer, 1), bi0.c, uv0.C),
                        8.0f
                    ),
                    boxSize
                )
                val alignment = us4.o
                val imageChanged = composer.f(data)
                var painter = composer.O()
                if (imageChanged || painter === empty) {
                    // The is5.c painter is rebuilt only when the bitmap holder changes.
                    painter = is5.c(data, 1)
                    composer.k0(painter)
                }
                aj0.i(painter as wt, js, qrModifier, alignment, dp0.b, composer, 0)
                usedModifier = modifierLocal
            } else {
                composer.U()
                usedModifier = modifier
            }
            val scope = composer.t() ?: return
            scope.d = zg4(orderId, usedModifier, boxSize, changed, defaults, 1)
        }

        /**
         * Renders s as a header via i83.q, padded by 20 above and 10 below through layout.a.p,
         * coloured from fy.c's c field; the change code is queried only when the caller left bits
         * 1–2 of changed empty.
         */
        @JvmStatic
        fun SectionHeader(s: String, composer: qr1, changed: Int) {
            composer.c0(87507931)
            val dirty = if ((changed and 6) == 0) {
                changed or (if (composer.f(s)) 4 else 2)
            } else {
                changed
            }
            if (composer.R(dirty and 1, (dirty and 3) != 2)) {
                val color = (composer.j(fy.c) as sw).c
                i83.q(
                    androidx.compose.foundation.layout.a.p(bk3.f, 0.0f, 20.0f, 0.0f, 10.0f, 5), null, null, false,
                    color, 0L, null, 0.0f, 0.0f, 0L, null, null, null, tk0.W(91059007, rw1(s, 7), composer),
                    composer, 12582918, 24582, 15214
                )
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = sc0(s, changed)
            }
        }

        /**
         * Finds the first semantics node in the layout node's modifier chain and wraps it.
         */
        @JvmStatic
        fun findNodeOfType(layoutNode: xh2, mergingEnabled: Boolean): ly4 {
            var node: dk3? = layoutNode.J.f
            var found: dk3? = null
            // node!! throws when the chain is empty. The outer loop follows k only while a node's
            // i mask has flag 8, and searches inside each node whose h mask has flag 8.
            if ((node!!.i and 8) != 0) {
                outer@ while (node != null) {
                    if ((node.h and 8) != 0) {
                        var current: dk3? = node
                        var stack: an3? = null
                        while (current != null) {
                            if (current is jy4) {
                                found = current
                                break@outer
                            }
                            // A zy0 with flag 8 has its children scanned from u along k. A single
                            // matching child becomes current directly; with two or more, the first
                            // match and each later one are pushed onto a stack created lazily with
                            // room for 16.
                            if ((current.h and 8) != 0 && current is zy0) {
                                var child: dk3? = current.u
                                var count = 0
                                while (child != null) {
                                    if ((child.h and 8) != 0) {
                                        if (++count == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = an3(0, arrayOfNulls<dk3>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.k
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Reached when current is neither a jy4 nor a zy0 with exactly one
                            // matching child; the next candidate comes from wj0.h(stack).
                            current = wj0.h(stack)
                        }
                    }
                    if ((node.i and 8) == 0) {
                        break
                    }
                    node = node.k
                }
            }
            // found!! throws NullPointerException when no jy4 was reached.
            val semanticsNode = (found!! as jy4) as dk3
            val config = layoutNode.w()
            // A null layoutNode.w() is replaced by a fresh gy4.
            return ly4(semanticsNode.f, mergingEnabled, layoutNode, config ?: gy4())
        }

        /**
         * Builds the about screen through ya3.i, giving editedWiki in an e4 lambda and everything
         * else to an f55 content lambda. Change codes are gathered in three ints; selected,
         * selected3, value11 and elements2 add none, so the first mask 0x12492001 checks only bit
         * 0 and fields from bit 13 up. isImported seeds a kf3.a0 holder, empty string for null,
         * rebuilt when its field reads 131072. A version line is built once from the package
         * manager.
         */
        @JvmStatic
        fun AboutSection(
            selected: String,
            selected3: String,
            value11: String?,
            elements2: String,
            data3: Map<*, *>,
            isImported: String?,
            onRightClick: qq1,
            onWarning: List<*>,
            anchorSelector: qq1,
            orderId: String,
            qrModifier: String,
            supportLabel: qq1,
            callback4: qq1,
            pubkey: Boolean,
            onReadyItem: qq1,
            onRetry: fq1,
            newSplitsRequired: Boolean,
            interactive: Boolean,
            onClick2: fq1,
            isOpen: Boolean,
            activateValue: fq1?,
            buttonClick: fq1,
            modifierStepStop: qq1,
            index: qq1,
            copied4: Boolean,
            title3: qq1,
            store: SdpResultObserver?,
            editedWiki: fq1,
            composer: qr1,
            changed: Int
        ) {
            composer.c0(733330053)
            val firstBits = changed or (if (composer.f(data3)) 16384 else 8192) or (if (composer.f(isImported)) 131072 else 65536) or
                    (if (composer.h(onRightClick)) 1048576 else 524288) or (if (composer.f(onWarning)) 8388608 else 4194304) or
                    (if (composer.h(anchorSelector)) 67108864 else 33554432)
            val dirty = firstBits or (if (composer.f(orderId)) 536870912 else 268435456)
            val dirty1 = (if (composer.f(qrModifier)) 4 else 2) or (if (composer.h(supportLabel)) 32 else 16) or
                    (if (composer.h(callback4)) 256 else 128) or (if (composer.g(pubkey)) 2048 else 1024) or
                    (if (composer.h(onReadyItem)) 16384 else 8192) or (if (composer.h(onRetry)) 131072 else 65536) or
                    (if (composer.g(newSplitsRequired)) 1048576 else 524288) or (if (composer.g(interactive)) 8388608 else 4194304) or
                    (if (composer.h(onClick2)) 67108864 else 33554432) or (if (composer.g(isOpen)) 536870912 else 268435456)
            val dirty2 = (if (!composer.h(activateValue)) 2 else 4) or (if (composer.h(buttonClick)) 32 else 16) or
                    (if (composer.h(modifierStepStop)) 256 else 128) or (if (composer.h(index)) 2048 else 1024) or
                    (if (composer.g(copied4)) 16384 else 8192) or (if (composer.h(title3)) 131072 else 65536) or
                    (if (composer.h(null)) 1048576 else 524288) or (if (composer.h(null)) 8388608 else 4194304) or
                    (if (composer.f(store)) 67108864 else 33554432) or (if (!composer.h(editedWiki)) 268435456 else 536870912)
            if (composer.R(
                    dirty and 1,
                    (dirty and 0x12492001) != 306782208 || (dirty1 and 0x12492493) != 306783378 ||
                            (dirty2 and 0x12492493) != 306783378
                )
            ) {
                val importedChanged = (dirty and 0x70000) == 131072
                var importedValue = composer.O()
                val empty = lm0.a
                if (importedChanged || importedValue === empty) {
                    importedValue = kf3.a0(isImported ?: "")
                    composer.k0(importedValue)
                }
                val imported = importedValue as vm3
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                var versionValue = composer.O()
                if (versionValue === empty) {
                    val result: Any = try {
                        val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                        var versionName: String? = packageInfo.versionName
                        val versionCode = ya3.w(packageInfo)
                        // Value 2 is ApplicationInfo.FLAG_DEBUGGABLE; when set, a debug suffix is
                        // appended.
                        val debuggable = (context.applicationInfo.flags and 2) != 0
                        // A null versionName, or one tc5.D0 rejects, becomes '?'.
                        if (versionName != null) {
                            if (tc5.D0(versionName)) {
                                versionName = null
                            }
                            if (versionName == null) {
                                versionName = "?"
                            }
                        } else {
                            versionName = "?"
                        }
                        "ixvedex " + versionName + " (" + versionCode + ")" + (if (debuggable) " \u00b7 debug" else "")
                    } catch (e: Throwable) {
                        xp4(e)
                    }
                    // Any Throwable, such as NameNotFoundException from getPackageInfo, leaves
                    // only the bare prefix, with no version or code.
                    versionValue = (if (result is xp4) "ixvedex" else result) as String
                    composer.k0(versionValue)
                }
                val versionText = versionValue as String
                ya3.i(
                    null, tk0.W(-192468927, e4(17, editedWiki), composer), null, null, null, 0, 0L, 0L, null,
                    tk0.W(
                        640454230,
                        f55(
                            store, onClick2, buttonClick, onRetry, activateValue, title3, modifierStepStop, index,
                            supportLabel, callback4, onReadyItem, onRightClick, anchorSelector, imported, orderId,
                            qrModifier, isImported, versionText, onWarning, data3, pubkey, newSplitsRequired, isOpen,
                            interactive, copied4
                        ),
                        composer
                    ),
                    composer, 805306416, 509
                )
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = g55(
                    selected, selected3, value11, elements2, data3, isImported, onRightClick, onWarning,
                    anchorSelector, orderId, qrModifier, supportLabel, callback4, pubkey, onReadyItem, onRetry,
                    newSplitsRequired, interactive, onClick2, isOpen, activateValue, buttonClick, modifierStepStop,
                    index, copied4, title3, store, editedWiki, changed
                )
            }
        }

        /**
         * Resolves defaults (bit 2 gives the bk3.f modifier, bit 4 the kl0.a content). An xj3
         * effect is rebuilt when vm.b's current value or the gn0.a value changes and is handed to
         * ud6.g with the current value; the value then goes to ItemList.
         */
        @JvmStatic
        fun AvatarWidget(
            vm: d85,
            source: ek3,
            onRequestProcess: vq1,
            composer: qr1,
            changed: Int,
            defaults: Int
        ) {
            var filtered = source
            var content = onRequestProcess
            composer.c0(464178177)
            val modifierDefault = defaults and 2
            var dirty = if (modifierDefault != 0) {
                changed or 0x30
            } else {
                (if (composer.f(filtered)) 32 else 16) or changed
            }
            val contentDefault = defaults and 4
            if (contentDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(content)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.D()) {
                composer.U()
            } else {
                if (modifierDefault != 0) {
                    filtered = bk3.f
                }
                if (contentDefault != 0) {
                    content = kl0.a
                }
                val current = vm.b.getValue() as a85
                val holder = composer.j(gn0.a) as n1
                val effectChanged = composer.f(current) or composer.h(holder)
                var effect = composer.O()
                if (effectChanged || effect === lm0.a) {
                    effect = xj3(current, holder, null, 17)
                    composer.k0(effect)
                }
                ud6.g(effect as uq1, composer, current)
                // dirty and 0x3f0 keeps the modifier (bits 4–6) and content (bits 7–9) codes and
                // clears bits 0–3, so ItemList queries target itself through composer.f.
                ItemList(vm.b.getValue() as a85, filtered, content, composer, dirty and 0x3f0)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = hk2(vm, filtered, content, changed, defaults)
            }
        }

        /**
         * Emits one leaf node with ta.j as its policy and modifier as its only input; it has no
         * content, so composer.p(true) follows directly. gap and InsetBox are other names for it.
         */
        @JvmStatic
        fun spacer(composer: qr1, modifier: ek3) {
            val measurePolicy = ta.j
            val keyHash = ei0.G(composer)
            val materialized = aj0.W(composer, modifier)
            val locals = composer.l()
            val factory = hm0.b
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            zb3.d0(hm0.f, composer, measurePolicy)
            zb3.d0(hm0.e, composer, locals)
            zb3.d0(hm0.d, composer, materialized)
            val setHash = hm0.g
            if (composer.S || !la2.B0(composer.O(), keyHash)) {
                df1.A(keyHash, composer, keyHash, setHash)
            }
            composer.p(true)
        }

        /**
         * Returns the first qq4 among parent's direct children; only when none exists is a new one
         * built with parent's context and added as the last child, so repeated calls reuse it.
         */
        @JvmStatic
        fun getOrAddChildView(parent: ViewGroup): qq4 {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (child is qq4) return child
            }
            val created = qq4(parent.context)
            parent.addView(created)
            return created
        }

        /**
         * Non-empty runs (h != 0) take priority and are copied through vh0.S0(runs.f()). Otherwise
         * a composeText whose range zm5.c rejects gives one kg entry from zm5.f to zm5.e with a
         * ja5 style carrying underline bi5.c. Null runs, empty runs with no usable text, or an
         * accepted range give jd1.f.
         */
        @JvmStatic
        fun buildTextRuns(composeText: zm5?, runs: an3?): List<*> {
            if (runs != null && runs.h != 0) {
                return vh0.S0(runs.f())
            }
            if (composeText != null) {
                val range = composeText.a
                if (!zm5.c(range)) {
                    val underline = bi5.c
                    val style = ja5(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61439)
                    val start = zm5.f(range)
                    val end = zm5.e(range)
                    return ud6.F(kg(start, end, style))
                }
            }
            return jd1.f
        }

        /**
         * Returns view itself when it is a ViewGroup and otherwise climbs parent links until one
         * is. A parent that is not a View, null or a non-View root, ends the climb: j.k receives
         * the message and null is returned.
         */
        @JvmStatic
        fun findViewGroupParent(view: View): ViewGroup? {
            var current: Any = view
            while (current !is ViewGroup) {
                val parent: ViewParent? = (current as View).parent
                if (parent !is View) {
                    j.k(
                        "Couldn't find a valid parent for ",
                        current,
                        ". Are you overriding LocalView and providing a View that is " +
                                "not attached to the view hierarchy?"
                    )
                    return null
                }
                current = parent
            }
            return current
        }

        /**
         * Returns the next node below [node] whose kind set contains [kind], stopping at a layout node.
         */
        @JvmStatic
        fun nextChildOfKind(node: vy0, kind: Int): dk3? {
            // Starts from the node after (node as dk3).f and checks that candidate's i mask once;
            // with no bit in common with kind, no walk happens. In the walk the value-2 flag of h
            // is tested before kind, so a node carrying both returns null. Example kind 8: h
            // values 1 then 8 return the second node; 1 then 10 return null.
            var child = (node as dk3).f.k
            if (child != null && (child.i and kind) != 0) {
                while (child != null) {
                    val kindSet = child.h
                    if ((kindSet and 2) != 0) {
                        return null
                    }
                    if ((kindSet and kind) != 0) {
                        return child
                    }
                    child = child.k
                }
                return null
            }
            return null
        }

        /**
         * Calls target.l once per entry of source.a(), in its iteration order, with the key cast
         * to String and the value to List; a key or value of another type throws
         * ClassCastException.
         */
        @JvmStatic
        fun appendAll(target: rc5, source: rc5) {
            for (entry in source.a() as Set<Map.Entry<*, *>>) {
                target.l(entry.key as String, entry.value as List<*>)
            }
        }

        /**
         * Code points below 65536 go in as one char, lone surrogates included; larger ones become
         * a UTF-16 pair. Example: 0x1F600 gives offset 0xF600; 0xF600 ushr 10 = 0x3D plus 0xD800
         * is 0xD83D, and 0xF600 and 0x3FF = 0x200 plus 0xDC00 is 0xDE00.
         */
        @JvmStatic
        fun appendCodePoint(codePoint: Int, builder: StringBuilder) {
            if (codePoint < 65536) {
                builder.append(codePoint.toChar())
                return
            }
            val offset = codePoint - 65536
            builder.append(((offset ushr 10) + 55296).toChar())
            builder.append(((offset and 0x3ff) + 56320).toChar())
        }

        /**
         * The check applies only when expected is non-null and non-negative and method is not
         * y22.e; then any difference throws IllegalStateException naming both counts, for example
         * expected 10 and received 8. In every other case the method returns silently.
         */
        @JvmStatic
        fun checkContentLength(expected: Long?, received: Long, method: y22) {
            if (expected != null && expected >= 0L) {
                if (!method.equals(y22.e)) {
                    if (expected != received) {
                        throw IllegalStateException(
                            "Content-Length mismatch: expected " + expected + " bytes, but received " + received + " bytes"
                        )
                    }
                    return
                }
            }
        }

        /**
         * Each \n and \r is replaced one for one by a space, so '\r\n' becomes two spaces and the
         * length is unchanged. Up to 600 characters come back as is; longer text goes through
         * tc5.Y0 with 600 and gets a one-character suffix.
         */
        @JvmStatic
        fun singleLine(text: String): String {
            val withoutNewlines = text.replace('\n', ' ')
            val flattened = withoutNewlines.replace('\r', ' ')
            if (flattened.length <= 600) {
                return flattened
            }
            return tc5.Y0(600, flattened) + "\u2026"
        }

        /**
         * A high surrogate followed by a low surrogate combines into one code point: 0xD83D then
         * 0xDE00 gives (0x3D shl 10) + 0x200 + 0x10000 = 0x1F600. A high surrogate at the end, or
         * one followed by anything else, comes back as its own code unit. index must be inside
         * text.
         */
        @JvmStatic
        fun codePointAt(index: Int, text: String): Int {
            val high = text[index]
            if (Character.isHighSurrogate(high)) {
                val next = index + 1
                if (next < text.length) {
                    val low = text[next]
                    if (Character.isLowSurrogate(low)) {
                        return low.code - 56320 + (high.code - 55296 shl 10) + 65536
                    }
                }
            }
            return high.code
        }

        /**
         * For Horizontal mo0.a gets lo0.j, h, i and g in that order, as in toEdgeInsets; for any
         * other orientation the first pair and the second pair trade places, giving i, g, j, h.
         */
        @JvmStatic
        fun orientedConstraints(constraints: Long, orientation: li2): Long {
            val horizontal = li2.Horizontal
            return mo0.a(
                if (orientation == horizontal) lo0.j(constraints) else lo0.i(constraints),
                if (orientation == horizontal) lo0.h(constraints) else lo0.g(constraints),
                if (orientation == horizontal) lo0.i(constraints) else lo0.j(constraints),
                if (orientation == horizontal) lo0.g(constraints) else lo0.h(constraints)
            )
        }

        /**
         * The first argument is always 0, and the third keeps lo0.i only when mask has the value-4
         * bit, else 0; the second and fourth pass through. Example: mask 5 keeps lo0.i, mask 2
         * gives 0.
         */
        @JvmStatic
        fun resetMinimums(mask: Int, constraints: Long): Long {
            return mo0.a(0, lo0.h(constraints), if ((mask and 4) != 0) lo0.i(constraints) else 0, lo0.g(constraints))
        }

        /**
         * True when [text] equals [expected], or is [expected] wrapped in one balanced pair of parentheses.
         */
        @JvmStatic
        fun matchesIgnoringParens(text: String, expected: String?): Boolean {
            if (text == expected) {
                return true
            }
            // Non-matching text must start with '(' and close its first bracket only at the last
            // character. Example: '(abc)' reaches depth 0 at the end, and 'abc' goes through
            // tc5.b1 and la2.B0 against expected. '(a)(b)' returns false at the first ')', '((a)'
            // ends at depth 1 and fails, and empty text gives false.
            if (text.length != 0) {
                var index = 0
                var depth = 0
                var position = 0
                while (index < text.length) {
                    val ch = text[index]
                    val nextPosition = position + 1
                    if (position == 0 && ch != '(') {
                        return false
                    }
                    if (ch != '(') {
                        if (ch == ')') {
                            depth--
                            if (depth == 0 && position != text.length - 1) {
                                return false
                            }
                        }
                    } else {
                        depth++
                    }
                    index++
                    position = nextPosition
                }
                if (depth == 0) {
                    // Only one outer pair is removed: '((a))' compares '(a)' against expected.
                    return la2.B0(tc5.b1(text.substring(1, text.length - 1)).toString(), expected)
                }
                return false
            }
            return false
        }

        // The Java callers' other spellings of the functions above (one-line delegates).
        @JvmStatic fun gap(composer: qr1, modifier: ek3) = spacer(composer, modifier)
        @JvmStatic fun InsetBox(composer: qr1, modifier: ek3) = spacer(composer, modifier)
        @JvmStatic fun rememberScroll(composer: qr1): cv4 = rememberScrollState(composer)
        @JvmStatic fun verticalScroll(modifier: ek3, state: cv4, isVertical: Boolean): standin.compose.ModifierImpl =
            scrollModifier(modifier, state, isVertical) as standin.compose.ModifierImpl
        @JvmStatic fun qrCode(orderId: String, modifier: ek3?, size: Float, composer: qr1, changed: Int, defaults: Int) =
            QrCodeImage(orderId, modifier ?: bk3.f, size, composer, changed, defaults)
        @JvmStatic fun hexToBytes(hex: String): ByteArray = HexUtils.decode(hex)
        @JvmStatic fun a(value: ProvidedValue, content: Any?, composer: qr1, changed: Int) = wj0.a(value, content, composer, changed)
        /**
         * Providers are started on a copy of values, content runs between startProviders and
         * endProviders, and it receives (changed and 0x70) shr 4 as its flags: 0x50 gives 5.
         */
        @JvmStatic fun b(values: Array<out ProvidedValue>, content: Any?, composer: qr1, changed: Int) {
            composer.startProviders(values.copyOf() as Array<ProvidedValue>)
            (content as Function2<Any?, Any?, Any?>).invoke(composer, changed and 0x70 shr 4)
            composer.endProviders()
        }
    }

    /**
     * Subclasses supply read and accepts for a wf4 source; none of the companion helpers call
     * them.
     */
    abstract fun read(source: wf4): Any?

    abstract fun accepts(source: wf4): Boolean
}
