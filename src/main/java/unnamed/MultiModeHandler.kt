/*
 * Provides one class whose behaviour is picked by the integer mode given at construction,
 * answering several interfaces: flow creation, field-wise equality, labels and an image-commit
 * callback. Mode 5 selects the eager sharing flow, mode 15 selects equality on measure parameters,
 * and modes 5, 6 and 10 get fixed labels. The companion holds stateless helpers that take no mode.
 * These cover 15-bit packing, where pack4 sets four fields and the sign bit and extract15 reads
 * field i back. They also merge packed ranges, map strings or codes to enums, and build a Config
 * from a device source.
 */
package unnamed

import android.content.ClipData
import android.os.Bundle
import android.view.inputmethod.InputContentInfo

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Each interface method switches on mode, so a single instance answers differently depending on
 * that number.
 */
class MultiModeHandler(val mode: Int) : Resolver, SharingFlowFactory, SelectionFactory, DataFlowBuilder, SinkProvider, ExtraKey {
    /**
     * The marker argument is not read; this constructor always yields mode 7.
     */
    constructor(marker: DefaultMarker) : this(7)

    /**
     * Mode 5 builds ModeFlow(1, START) and ignores ud; every other mode builds ModeFlow(4, ud).
     */
    override fun createFlow(ud: CountState): DataFlow = when (mode) {
        5 -> ModeFlow(1, kotlinx.coroutines.flow.SharingCommand.START)
        else -> ModeFlow(4, ud)
    }

    /**
     * Mode 15 casts both arguments to MeasureParams and every other mode casts them to
     * ContentParams, so objects of another type throw ClassCastException.
     */
    override fun equalsByFields(o1: Any?, o2: Any?): Boolean = when (mode) {
        15 -> {
            val wj1 = o1 as MeasureParams?
            val wj2 = o2 as MeasureParams?
            if (wj1 == null || wj2 == null) {
                // Two nulls compare equal; exactly one null compares unequal.
                wj1 == null == (wj2 == null)
            } else {
                // Equal only when all five fields match, with layoutDirection and
                // fontFamilyResolver compared through the helper equality checks.
                !(wj1.densityValue != wj2.densityValue || wj1.fontScale != wj2.fontScale || wj1.density != wj2.density || !ComposeUiHelpers2.objectsEqual(wj1.layoutDirection, wj2.layoutDirection) || !EqualityChecks.areEqual(wj1.fontFamilyResolver, wj2.fontFamilyResolver))
            }
        }
        else -> {
            val xj1 = o1 as ContentParams?
            val xj2 = o2 as ContentParams?
            if (xj1 == null || xj2 == null) {
                xj1 == null == (xj2 == null)
            } else {
                !(xj1.state != xj2.state || !ComposeUiHelpers2.objectsEqual(xj1.style, xj2.style) || xj1.singleLine != xj2.singleLine || xj1.softWrap != xj2.softWrap || xj1.keyboardHint != xj2.keyboardHint)
            }
        }
    }

    /**
     * Modes without a fixed label fall back to the default Any.toString.
     */
    override fun toString(): String = when (mode) {
        5 -> "SharingStarted.Eagerly"
        6 -> "SharingStarted.Lazily"
        10 -> "ReusedSlotId"
        else -> super.toString()
    }

    companion object {
        @JvmField
        var instance: MultiModeHandler? = null

        // Reads the i-th 15-bit field of a value built by pack4.
        @JvmStatic
        fun extract15(i: Int, l: Long): Int = (l shr (i * 15)).toInt() and 0x7fff

        /**
         * Bit value 2 in i replaces c with the component's settings, or with DefaultSettings;
         * without that bit, c must be non-null or the !! throws.
         */
        @JvmStatic
        fun create(g: DeviceSource, c: ContextSource?, i: Int): Config {
            var c = c
            if ((i and 2) != 0) {
                c = if (g is ScopedComponent) g.settings else DefaultSettings
            }
            // Non-scoped sources get the default extras instead of a session.
            val us: ExtrasMap = if (g is ScopedComponent) g.session else ExtraDefaults.DEFAULT
            return Config(g.source, c!!, us)
        }

        /**
         * Matching is exact and case-sensitive; any other string is reported and then yields null.
         */
        @JvmStatic
        fun parseTlsVersion(s: String): TlsProtocol? = when (s) {
            "TLSv1" -> TlsProtocol.TLS_1_0
            "TLSv1.1" -> TlsProtocol.TLS_1_1
            "TLSv1.2" -> TlsProtocol.TLS_1_2
            "TLSv1.3" -> TlsProtocol.TLS_1_3
            "SSLv3" -> TlsProtocol.SSL_3_0
            else -> {
                Errors.unexpectedValue("Unexpected TLS version: $s")
                null
            }
        }

        /**
         * Unknown names silently become BRUTAL, with no error reported.
         */
        @JvmStatic
        fun parseStyle(s: String): AppStyle = when (s) {
            "vector" -> AppStyle.VECTOR
            "cliamp" -> AppStyle.CLIAMP
            "nostr" -> AppStyle.NOSTR
            "system" -> AppStyle.SYSTEM
            else -> AppStyle.BRUTAL
        }

        /**
         * Searches entries in declaration order, so a duplicated code resolves to the first entry.
         */
        @JvmStatic
        fun findSenderType(i: Int): SenderType? = SenderType.entries.firstOrNull { it.code == i } ?: run {
            Errors.unexpectedValue(TextFormat.appendNumber(i, "Unknown SenderType: "))
            null
        }

        /**
         * l packs a start offset in its high 32 bits and an end offset in its low 32 bits. Each
         * end is mapped through q into its own packed range, and a collapsed l reuses the start
         * mapping for the end.
         */
        @JvmStatic
        fun mergeRange(l: Long, q: SegmentStack, dy: EdgeAffinities?): Long {
            val a0 = q.mapOffset((l shr 32).toInt(), true)
            var l1 = if (PackedRange.isCollapsed(l)) a0 else q.mapOffset((l and 0xffffffffL).toInt(), true)
            var a = a0
            val a1 = dy?.start
            // A collapsed input takes the start affinity for its end as well, since both ends are
            // the same point.
            val v = if (PackedRange.isCollapsed(l)) a1 else dy?.end
            if (a1 != null && !PackedRange.isCollapsed(a)) {
                // Ordinal 0 shrinks the mapped range to its high half and ordinal 1 to its low
                // half, for example (4,6) becomes (4,4) or (6,6).
                a = when (a1.ordinal) {
                    0 -> { val i = (a shr 32).toInt(); RangeFactory.create(i, i) }
                    1 -> { val i = (a and 0xffffffffL).toInt(); RangeFactory.create(i, i) }
                    else -> {
                        Errors.unreachable()
                        return 0L
                    }
                }
            }
            if (v != null && !PackedRange.isCollapsed(l1)) {
                l1 = when (v.ordinal) {
                    0 -> { val i = (l1 shr 32).toInt(); RangeFactory.create(i, i) }
                    1 -> { val i = (l1 and 0xffffffffL).toInt(); RangeFactory.create(i, i) }
                    else -> {
                        Errors.unreachable()
                        return 0L
                    }
                }
            }
            // The result spans both mapped ranges: a=(4,6) and l1=(9,9) give f=4 and e=9.
            val f = Math.min(PackedRange.lowerBound(a), PackedRange.lowerBound(l1))
            val e = Math.max(PackedRange.upperBound(a), PackedRange.upperBound(l1))
            // A reversed input keeps its direction, so the example above returns (9,4) instead of
            // (4,9).
            return if (PackedRange.isReversed(l)) RangeFactory.create(e, f) else RangeFactory.create(f, e)
        }

        // Packs four 15-bit values into one long with the sign bit set.
        @JvmStatic
        fun pack4(i: Int, i1: Int, i2: Int, i3: Int): Long =
            (i.toLong() and 0x7fff) or ((i1.toLong() and 0x7fff) shl 15) or ((i2.toLong() and 0x7fff) shl 30) or ((i3.toLong() and 0x7fff) shl 45) or (Long.MIN_VALUE)
    }

    /**
     * Bit value 1 in i asks for permission on the wrapped content info; if that throws, the method
     * returns false at once.
     */
    override fun commitContent(b: ImageRequestHandler, i: Int, bundle: Bundle?): Boolean {
        var bundle = bundle
        if ((i and 1) != 0) {
            try {
                ((b.wrapped as ImageRequestHandler).wrapped as InputContentInfo).requestPermission()
            } catch (e: Exception) {
                e.toString()
                return false
            }
            val info = (b.wrapped as ImageRequestHandler).wrapped as InputContentInfo
            // The caller's bundle is copied rather than written into.
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("EXTRA_INPUT_CONTENT_INFO", info)
        }
        val f = b.wrapped as ImageRequestHandler
        val f1 = b.wrapped as ImageRequestHandler
        val description = (f.wrapped as InputContentInfo).description
        val contentUri = (f1.wrapped as InputContentInfo).contentUri
        ClipData(description, ClipData.Item(contentUri))
        (f1.wrapped as InputContentInfo).description
        (f1.wrapped as InputContentInfo).linkUri
        bundle ?: Bundle.EMPTY
        return false
    }

    /**
     * Resolves the encoded sender and s through u, then wraps j1, kind 13, the collected tag
     * arrays and the resolved string in a TagResult.
     */
    @Throws(RequestException::class)
    suspend fun fetchTags(cs: Sender, s: String, u: TaskDispatcher, j1: Long, i: SelectionList): Any? {
        val s1 = u.resolve(CommonHelpers.encodeSender(cs), s) as String
        val map = LinkedHashMap<String, List<Array<String>>>()
        val list = ArrayList<Array<String>>()
        map.entries.forEach {
            ListHelpers.addAll(list, it.value)
        }
        val ss = list.toTypedArray()
        return TagResult(j1, 13, ss, s1)
    }

    /**
     * Reads back the TagResult from fetchTags and sends its createdAt, kind, tags and content
     * through i.
     */
    @Throws(RequestException::class)
    suspend fun sendAndRespond(cs: Sender, s: String, i: TaskDispatcher, j1: Long): Any? {
        val fetched = fetchTags(cs, s, i, j1, SelectionList(19)) as TagResult
        return i.send(fetched.createdAt, fetched.kind, fetched.tags, fetched.content)
    }

    fun isBlank(sequence: CharSequence): Boolean = false
}
