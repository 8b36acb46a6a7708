// Stand-in: Kotlin spellings of bundled library types (Compose) as the merged AppUtils2.kt names them; each hands on to the tree's one implementation.
package unnamed

/** Compose's RelativeArcTo path node: the tree's RelativeArcTo, with the renamed field spellings. */
typealias q54 = RelativeArcTo

val RelativeArcTo.c: Float get() = horizontalEllipseRadius
val RelativeArcTo.d: Float get() = verticalEllipseRadius
val RelativeArcTo.e: Float get() = theta
val RelativeArcTo.f: Boolean get() = isMoreThanHalf
val RelativeArcTo.g: Boolean get() = isPositiveArc
val RelativeArcTo.h: Float get() = arcStartDx
val RelativeArcTo.i: Float get() = arcStartDy

/** Compose's TlvType spelling in the NIP-19 decoder. */
typealias TagKind = TlvType

/** BundleCompat's class-typed getParcelableArrayList (API 33+). */
object v1 {
    @JvmStatic
    fun d(bundle: android.os.Bundle, key: String, clazz: Class<*>): java.util.ArrayList<*>? =
        bundle.getParcelableArrayList(key, clazz)
}

/** Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight), packed as lo0 reads it (the maximums; minimums are 0). */
object mo0 {
    @JvmStatic
    fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        (maxWidth.toLong() shl 32) or (maxHeight.toLong() and 0xffffffffL)

    /** Constraints$default(maxWidth, maxHeight, mask): mask 2 leaves the width unbounded, 8 the height. */
    @JvmStatic
    fun b(maxWidth: Int, maxHeight: Int, mask: Int): Long =
        a(0, if (mask and 2 != 0) Int.MAX_VALUE else maxWidth, 0, if (mask and 8 != 0) Int.MAX_VALUE else maxHeight)

    /** Constraints.constrain(size): an IntSize (width high, height low) held within the constraints. */
    @JvmStatic
    fun d(constraints: Long, size: Long): Long {
        val width = (size shr 32).toInt().coerceIn(lo0.j(constraints), lo0.h(constraints))
        val height = size.toInt().coerceIn(lo0.i(constraints), lo0.g(constraints))
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}

/** Kotlin's StringsKt.prependIndent with the default indent. */
object uc5 {
    @JvmStatic
    fun T(text: String): String = text.prependIndent("    ")
}

/** Kotlin's StringsKt.toDoubleOrNull. */
object zc5 {
    @JvmStatic
    fun Y(text: String): Double? = text.toDoubleOrNull()
}

/** Compose's LinearEasing holder. */
object v81 {
    @JvmField val d: qq1 = Easings.LINEAR
}

/** Compose's InfiniteRepeatableSpec around an animation (a). */
class x62(@JvmField val a: Any?) : LoopingSpec {
    /** An infinite transition's animated value: i is its state (state: the readable spelling, CallScreenContent 7). */
    class Animated(@JvmField val i: SnapshotState) {
        @JvmField val state: SnapshotState = i
    }
}

/** Compose's AndroidImageBitmap: the tree's BitmapSource. */
typealias hb = BitmapSource

/** Compose's ParagraphInfo: a the paragraph, [b, c) its range in the whole text; d maps a whole-text offset into it. */
class l44(@JvmField val a: ParagraphRef, @JvmField val b: Int, @JvmField val c: Int) {
    fun d(index: Int): Int = index.coerceIn(b, c) - b
}

/** Compose's AndroidParagraph as the cursor code reads it: d its text layout. */
class ParagraphRef(@JvmField val d: TextLayoutRef)

/** Compose's TextLayout: the stand-in's texts are TextViews with no glyph positions here, so a horizontal position is 0. */
class TextLayoutRef {
    /** getPrimaryHorizontal */
    fun h(offset: Int, upstream: Boolean): Float = 0.0f

    /** getSecondaryHorizontal */
    fun i(offset: Int, upstream: Boolean): Float = 0.0f
}

/** Compose's MultiParagraphIntrinsics: a the annotated text. */
class IntrinsicsRef(@JvmField val a: Any?)

/** Ktor's HttpMethod: the tree's LogLevel2 (e = HEAD). */
typealias y22 = LogLevel2

/** Compose's LayoutOrientation: the tree's Orientation enum l24. */
typealias li2 = l24

/** A SemanticsNode over a modifier node: the stand-in's semantics tree stops here (no children, no coordinator). */
class NodeSemantics(
    @JvmField val node: dk3,
    @JvmField val mergingEnabled: Boolean,
    @JvmField val layoutNode: xh2,
    config: gy4
) : ly4() {
    init {
        d = config
    }

    override fun i(includeReplacedSemantics: Boolean, includeFakeNodes: Boolean): List<ly4> = emptyList()

    override fun d(): Any? = null
}
