// Stand-in: library names AppUtilKt (an R8-merged grab-bag) uses, under their renamed names (bundled library code): Compose
// layout coordinates, text layout, semantics and autofill pieces, Ktor's URLBuilder, SQLite/Room table info, EmojiCompat,
// Navigation's composable destination. The UI stand-in lays out plain views, so the layout-side values are its neutral ones.
package unnamed

import android.view.ViewStructure
import java.text.Normalizer

/**
 * Compose's LayoutCoordinates (LayoutCoordinatesWrapper implements it): g = localToRoot, v = localPositionOf, D = isAttached;
 * LayoutCoordinatesRef's mapPosition = localToRoot.
 */
interface ih2 : LayoutCoordinatesRef {
    override fun mapPosition(position: Long): Long = localToRoot(position)

    override fun isAttached(): Boolean
    fun transformToRoot(matrix: FloatArray)
    fun transformFrom(source: ih2, matrix: FloatArray)
    fun localBoundingBoxOf(source: ih2, clip: Boolean): RectBounds
    fun positionInWindow(): Long
    fun localToRoot(position: Long): Long
    fun windowToLocal(position: Long): Long
    fun localToWindow(position: Long): Long
    fun rootToLocal(position: Long): Long
    fun parentLayoutCoordinates(): ih2?
    fun parentCoordinates(): ih2?
    fun localPositionOf(source: ih2, offset: Long): Long
    fun rootToWindow(position: Long): Long

    fun g(position: Long): Long = localToRoot(position)

    fun v(source: ih2, offset: Long): Long = localPositionOf(source, offset)

    fun D(): Boolean = isAttached()
}

/** Two floats packed as Compose's Offset (x high, y low). */
internal fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** Compose's Offset box (a = packed value); g = plus. */
class uy3(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun g(first: Long, second: Long): Long = pack(
            Float.fromBits((first shr 32).toInt()) + Float.fromBits((second shr 32).toInt()),
            Float.fromBits(first.toInt()) + Float.fromBits(second.toInt()),
        )

        /** ui3: Offset.minus. */
        @JvmStatic
        fun f(first: Long, second: Long): Long = pack(
            Float.fromBits((first shr 32).toInt()) - Float.fromBits((second shr 32).toInt()),
            Float.fromBits(first.toInt()) - Float.fromBits(second.toInt()),
        )

        /** ui3: Offset.getDistance. */
        @JvmStatic
        fun e(offset: Long): Float {
            val x = Float.fromBits((offset shr 32).toInt())
            val y = Float.fromBits(offset.toInt())
            return Math.sqrt((x * x + y * y).toDouble()).toFloat()
        }
    }
}

/** Rect helpers: e = Rect(offset, size), x = Offset.coerceIn(rect). */
object if3 {
    /** The reply banner above the composer (title: whom the reply answers, summary: the answered message): ChatScreen's. */
    @JvmStatic
    fun g(title: String?, summary: String?, onDismiss: ActionCallback, composer: qr1, changed: Int) =
        ChatScreen.replyBanner(title, summary, onDismiss, composer)

    /** MultiParagraph's findParagraphByIndex: the paragraph whose [b, c) holds index (the last one past the end). */
    @JvmStatic
    fun H(index: Int, paragraphs: List<*>): Int {
        for (i in paragraphs.indices) {
            val info = paragraphs[i] as l44
            if (index >= info.b && index < info.c) return i
        }
        return paragraphs.size - 1
    }

    /** Coil's AsyncImage(model, contentDescription, modifier): the model as the stand-in shows images. */
    @JvmStatic
    fun a(model: Any?, contentDescription: String?, modifier: Any?, composer: Any?, changed: Int, defaults: Int) {
        standin.compose.Layouts.image(composer, model, contentDescription, modifier as ek3, 0L, 0)
    }

    @JvmStatic
    fun e(offset: Long, size: Long): fk4 {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return fk4(x, y, x + Float.fromBits((size shr 32).toInt()), y + Float.fromBits(size.toInt()))
    }

    @JvmStatic
    fun x(position: Long, rect: fk4): Long = pack(
        Float.fromBits((position shr 32).toInt()).coerceIn(rect.a, rect.c),
        Float.fromBits(position.toInt()).coerceIn(rect.b, rect.d),
    )
}

/** IntSize boxed (a = the packed value); a(first, second) = packed-value equality. */
class p92(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(first: Long, second: Long): Boolean = first == second
    }
}

/** Compose's Canvas as paintTextLayout uses it: l = save, i = restore, k = clipRect(rect). */
interface k40 {
    fun l()
    fun i()
    fun clipRect(rect: fk4)

    /** saveLayer(bounds, paint): the stand-in's canvas keeps no layers, so it saves. */
    fun o(bounds: fk4, paint: yb) = l()

    companion object {
        @JvmStatic
        fun k(canvas: k40, rect: fk4) = canvas.clipRect(rect)
    }
}

/** Compose's Brush. */
interface nw

/** Compose's TextForegroundStyle.Unspecified (a = the one instance). */
class zl5 private constructor() : am5 {
    override fun b(): Long = 16L

    companion object {
        @JvmField val a: zl5 = zl5()
    }
}

/** DrawStyle Fill (a). */
object ji1 {
    @JvmField val a: p71? = null
}

/**
 * Compose's MultiParagraph: lines of the laid-out text. The stand-in's texts are TextViews, so a layout holds one line
 * (line 0, top 0, bottom = height) and painting onto a Compose canvas draws nothing.
 */
open class hl3(@JvmField val height: Float) {
    /** MultiParagraph.lineCount (the stand-in's text shows as one line). */
    @JvmField var lineCount: Int = 1

    fun d(offset: Int): Int = 0

    /** MultiParagraph.getLineForOffset. */
    open fun lineOfOffset(offset: Int): Int = 0

    /** MultiParagraph.getLineTop. */
    open fun lineTop(line: Int): Float = 0.0f

    /** MultiParagraph.getLineForVerticalPosition. */
    open fun lineForY(y: Float): Int = 0

    /** MultiParagraph.getLineEnd(line, visibleEnd). */
    open fun lineEndOffset(line: Int, visibleEnd: Boolean): Int = 0

    fun f(line: Int): Float = 0.0f

    fun b(line: Int): Float = height

    /** lineCount (the stand-in's layout holds one line). */
    val f: Int get() = 1

    /** requireIndexInRangeInclusiveEnd (nothing to check: one paragraph spans every offset). */
    fun l(offset: Int) {
    }

    /** The intrinsics: a = the annotated text (the stand-in's layout does not keep it). */
    @JvmField val a: IntrinsicsRef = IntrinsicsRef(lg(""))

    /** The paragraph infos: one paragraph over the whole text. */
    @JvmField val h: List<l44> = listOf(l44(ParagraphRef(TextLayoutRef()), 0, Int.MAX_VALUE))

    companion object {
        @JvmStatic
        fun j(paragraph: hl3, canvas: k40, brush: nw, alpha: Float, shadow: Any?, decoration: Any?, drawStyle: p71?) {
        }

        @JvmStatic
        fun i(paragraph: hl3, canvas: k40, color: Long, shadow: Any?, decoration: Any?, drawStyle: p71?) {
        }
    }
}

/** Compose's TextLayoutInput (f = overflow, b = style) and its style (a = span style). */
class TextLayoutInputRef(@JvmField val f: Int, @JvmField val b: TextStyleRef)

class TextStyleRef(@JvmField val a: ja5)

/** Compose's lazy-list/pager state as its edge test reads it: l() = layout info (e = orientation), q() = reversed, p() = scroll offset. */
interface hx0 {
    fun l(): LazyLayoutInfoRef
    fun q(): Boolean
    fun p(): Long
}

class LazyLayoutInfoRef(@JvmField val e: l24)

/** Compose's Orientation under the renamed name l24. */
enum class l24 { Vertical, Horizontal }

/** Compose's Handle (selection handles). */
enum class py1 { Cursor, SelectionStart, SelectionEnd }

/** A text field's handle drag: n() = position, m() = the handle dragged. */
interface sl5 {
    fun n(): Long
    fun m(): py1?
}

/** A text field's layout state: b() = layout result, d() = text coordinates, e = decoration-box coordinates. */
abstract class pm5(@JvmField val e: androidx.compose.runtime.MutableState<Any?>) {
    abstract fun b(): nm5?
    abstract fun d(): ih2?
}

/** A text value: g = text, h = selection (packed). */
class TextValueRef(@JvmField val g: String, @JvmField val h: Long)

/** Ktor's URLBuilder: a host, b trailing "?", c port (c() = protocol), e user, f password, g fragment, h path segments, i parameters. */
class rt5 {
    @JvmField var a: String = ""
    @JvmField var b: Boolean = false
    @JvmField var c: Int = 0
    @JvmField var e: String? = null
    @JvmField var f: String? = null
    @JvmField var g: String = ""
    @JvmField var h: List<String> = emptyList()
    @JvmField var i: fm0 = fm0()
    @JvmField var protocol: Protocol = Protocol("https", 443)

    fun c(): Protocol = protocol

    /** URLProtocol: f = name, g = default port. */
    class Protocol(@JvmField val f: String, @JvmField val g: Int)
}

/** Ktor's ParametersBuilder: f = values by name, a() = entries. */
class fm0 {
    @JvmField val f: MutableMap<String, List<String>> = LinkedHashMap()

    fun a(): Set<Map.Entry<String, List<String>>> = f.entries

    /** append(name, value). */
    fun c(name: String, value: String) {
        f[name] = (f[name] ?: emptyList()) + value
    }

    /** get(name): the first value under the name (header names match ignoring case). */
    fun k(name: String): String? = f.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()
}

/** Ktor's formUrlEncode pair writer (variant 29): name, or name=value. */
class st4(@JvmField val variant: Int) : qq1 {
    override fun j(p1: Any?): Any? {
        val pair = p1 as kotlin.Pair<*, *>
        val key = java.net.URLEncoder.encode(pair.first as String, "UTF-8")
        val value = pair.second as String? ?: return key
        return key + "=" + java.net.URLEncoder.encode(value, "UTF-8")
    }
}

/** The path segments of "/" (one empty segment). */
object st5 {
    @JvmField val a: List<String> = listOf("")
}

/** CollectionsKt.addAll. */
object ai0 {
    @JvmStatic
    fun c0(target: MutableCollection<Any?>, items: Iterable<*>): Boolean {
        var changed = false
        for (item in items) changed = target.add(item) or changed
        return changed
    }

    /** CollectionsKt.removeAll(list, predicate): removes the items the predicate is true for (SwitchTask kinds 6, 9). */
    @JvmStatic
    fun e0(target: MutableList<Any?>, predicate: kotlin.jvm.functions.Function1<Any?, Any?>): Boolean {
        var changed = false
        val it = target.iterator()
        while (it.hasNext()) {
            if (predicate.invoke(it.next()) == true) {
                it.remove()
                changed = true
            }
        }
        return changed
    }
}

/** Ktor's logging: a request (a = its URL) and its kind (b = label). */
class lh5(@JvmField val a: Any?)

class ph5(@JvmField val b: String) {
    companion object {
        /** OkHttp's TaskQueue.execute(name, delayNanos, block) (DispatchTask3's settings task): runs block on its own thread after the delay. */
        @JvmStatic
        fun c(queue: Any?, name: String, delayNanos: Long, block: kotlin.jvm.functions.Function0<*>, mask: Int) {
            val thread = Thread({
                if (delayNanos > 0) Thread.sleep(delayNanos / 1_000_000, (delayNanos % 1_000_000).toInt())
                block.invoke()
            }, name)
            thread.isDaemon = true
            thread.start()
        }
    }
}

/** SQLite table info (f = its cursor window, g = the empty one) and its window (b() fills it, n = row count). */
class v45(@JvmField val f: zt2) {
    companion object {
        @JvmField val g: v45 = v45(zt2())
    }
}

open class zt2 {
    @JvmField var n: Int = 0

    open fun b() {
    }
}

/** The text normalizer sanitizeText and clipToLength run text through (Unicode NFC). */
class xu3 {
    fun f(text: String): String = Normalizer.normalize(text, Normalizer.Form.NFC)

    companion object {
        @JvmField val a: xu3 = xu3()
    }
}

// --- autofill (Compose's AndroidAutofill populating a ViewStructure from semantics) ---

/** Semantics values AppUtilKt reads: text action (fa), toggle state (ap5), content type (np0), role (xq4). */
interface fa

enum class ap5 { On, Off, Indeterminate }

/** A semantics ContentType: its Android autofill hints. */
interface np0 {
    val hints: Array<String>
}

/** A semantics Role (a = its kind; 4 = Tab). */
class xq4(@JvmField val a: Int)

/** A node's children as a vector (items; f.h = their count); isEmpty. */
class xm3(@JvmField val items: List<Any?>) {
    @JvmField val f: VectorRef = VectorRef(items.size)

    fun isEmpty(): Boolean = items.isEmpty()
}

class VectorRef(@JvmField val h: Int)

/** Compose's MutableVector used as a stack: b(list) pushes all, h() = not empty, j(i) removes at i, b = size. */
class im3(capacity: Int) {
    private val items = ArrayList<Any?>(capacity)
    @JvmField var b: Int = 0

    fun b(children: Any?) {
        items.addAll((children as xm3).items)
        b = items.size
    }

    fun h(): Boolean = items.isNotEmpty()

    fun j(index: Int): Any? {
        val item = items.removeAt(index)
        b = items.size
        return item
    }
}

/** A semantics node as autofill reads it: w() = config, n() = children, g = id, u() = its layout node, J.d.f1() = transparent. */
abstract class xh2 {
    @JvmField var g: Int = 0

    /** LayoutNode.placeOrder (the focus comparator's priority). */
    @JvmField var priority: Int = 0

    /** LayoutNode.parent. */
    open fun getParent(): xh2? = null

    /** LayoutNode.semanticsId. */
    open fun getId(): Int = g
    @JvmField var J: NodeChainRef = NodeChainRef()

    /** LayoutNode.layoutDirection and its layout delegate (K.q: the lookahead pass; the stand-in makes none). */
    @JvmField var D: jh2 = jh2.Ltr
    @JvmField var K: LayoutDelegateRef = LayoutDelegateRef()

    abstract fun w(): gy4?
    abstract fun n(): Any
    abstract fun u(): xh2?
}

class NodeChainRef {
    @JvmField val d: CoordinatorRef = CoordinatorRef()

    /** The head of the modifier node chain (the stand-in attaches no nodes). */
    @JvmField var f: dk3? = null

    /** has(kind mask): the stand-in attaches no nodes, so no kind is present. */
    fun d(mask: Int): Boolean = false
}

open class CoordinatorRef {
    open fun f1(): Boolean = false

    /** The outer coordinator's wrappedBy (the stand-in makes no coordinators). */
    @JvmField var v: ot3? = null
}

/** LayoutNodeLayoutDelegate: q the lookahead pass delegate. */
class LayoutDelegateRef {
    @JvmField var q: is2? = null
}

/** The autofill manager (a = the platform AutofillManager wrapper: l = notify value changed). */
class hk4(@JvmField val a: AutofillNotifier)

interface AutofillNotifier {
    fun l(id: Int, block: ui2)
}

/** The ViewStructure callback of an autofill notification (variant 2). */
class ui2(@JvmField val variant: Int, @JvmField val structure: ViewStructure)

/** ContentType.Password (b). */
object ip0 {
    @JvmField val b: np0 = object : np0 {
        override val hints: Array<String> = arrayOf(android.view.View.AUTOFILL_HINT_PASSWORD)
    }
}

/** A role's Android class name (p93.c0). */
object p93 {
    /** A composable over a source and a list (ComposeContentLambda's default restart). */
    @JvmStatic
    fun i(source: vv0?, list: List<*>?, composer: qr1?, changed: Int) {
        throw UnsupportedOperationException("p93.i: body not in the tree")
    }

    /** okio's Okio.buffer(Sink): a buffered sink over the writer (DispatchTask3 kind 23). */
    @JvmStatic
    fun s(sink: StreamWriter): ii4 = ii4(sink)

    /** AndroidViewsHandler's holder for a semantics id: the first layout node with that id (as UiUtils.findViewHolder scans), or null. */
    @JvmStatic
    fun T(handler: oe, id: Int): ie? = handler.getLayoutNodeToHolder().entries.firstOrNull { it.key.g == id }?.value

    /** SavedStateReader's missing-key error (keyOrValueNotFoundError). */
    @JvmStatic
    fun K(key: String): Nothing =
        throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type.")

    @JvmStatic
    fun c0(role: Int): String? = when (role) {
        0 -> "android.widget.Button"
        1 -> "android.widget.CheckBox"
        2 -> "android.widget.Switch"
        3 -> "android.widget.RadioButton"
        4 -> "android.widget.TabWidget"
        5 -> "android.widget.ImageView"
        6 -> "android.widget.Spinner"
        else -> null
    }
}

/** kotlin.collections' NoSuchElementException thrower. */
object kx4 {
    @JvmStatic
    fun d(message: String): Nothing = throw NoSuchElementException(message)
}

/**
 * EmojiCompat: d() = configured, a() = the instance, c() = load state (1 = loaded), e.b = its processor, b = the start of
 * the emoji before an offset. The host bundles no emoji font, so nothing configures it: d() is false.
 */
class da1 private constructor() {
    @JvmField val e: EmojiHelper = EmojiHelper()

    fun c(): Int = 0

    fun b(offset: Int, text: CharSequence): Int = -1

    companion object {
        @JvmStatic
        fun d(): Boolean = false

        @JvmStatic
        fun a(): da1 = throw IllegalStateException("EmojiCompat is not initialized")
    }
}

class EmojiHelper {
    @JvmField var b: qg0? = null
}

/** EmojiSpan. */
abstract class ts5 : android.text.style.ReplacementSpan()

/** The processor's callback for the emoji end around an offset (h = the end found, -1 if none). */
class sb1(@JvmField val offset: Int) {
    @JvmField var h: Int = -1
}

/** Hex of bytes[start, end) (okio's hex of a range). */
object qz1 {
    @JvmStatic
    fun c(bytes: ByteArray, start: Int, end: Int): String = HexUtils.encode(bytes.copyOfRange(start, end))
}

/** SdkExtensions.getExtensionVersion(R): the host's photo-picker extension level (none). */
object s1 {
    @JvmStatic
    fun a(): Int = 0
}

/** PickVisualMedia's media types: o3 = ImageAndVideo, p3 = ImageOnly (a = the instance). */
interface VisualMediaType

object o3 {
    @JvmField val a: VisualMediaType = object : VisualMediaType {}
}

object p3 {
    @JvmField val a: VisualMediaType = object : VisualMediaType {}
}

/** PickVisualMediaRequest: a = media type, b = its option. */
class g84 {
    @JvmField var a: VisualMediaType? = null
    @JvmField var b: us4? = null
}

/** Card colours (c = the selected container colour). */
class sw(@JvmField val c: Long) {
    /** The accent (avatar ring) and its text colour: the stand-in's theme has one card colour for all three. */
    @JvmField val a: Long = c
    @JvmField val d: Long = c
}

/** Card locals: c = the selected card colours, d = the card elevation. */
object fy {
    @JvmField val c: CompositionLocal = CompositionLocal(sw(0xFFE8DEF8L shl 32))
    @JvmField val d: CompositionLocal = CompositionLocal(gy()) // ui3: the avatar theme object (was 1.0f: the tree casts it to gy)
}

/** The app's button variants (its Secondary is ButtonStyle.Secondary). */
open class rw protected constructor(name: String) : ButtonStyle(name)

/** Compose's KeyboardOptions (capitalization/keyboard type, ime action, defaulted mask); g = Default. */
class xf2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val mask: Int) {
    companion object {
        @JvmField val g: xf2 = xf2(0, 0, 0)
    }
}

// oe2 (the cancel button's label i, and its other merged roles) is stubs/unnamed/oe2.java (startpath's claim).

// Navigation's composable destinations (NavGraphBuilder.composable as R8 inlined it).

/** NavGraphBuilder: f = the navigator provider, h = the destinations built. */
open class gp3(@JvmField val f: bq3) {
    @JvmField val h: MutableList<Any?> = ArrayList()
}

/** NavigatorProvider: b = getNavigator(KClass). */
open class bq3 {
    private val navigators = LinkedHashMap<Any?, Any?>()

    fun add(type: kotlin.reflect.KClass<*>, navigator: Any?) {
        navigators[type] = navigator
    }

    fun b(type: kotlin.reflect.KClass<*>): Any? = navigators[type] ?: throw IllegalStateException("no navigator $type")
}

/** ComposeNavigatorDestinationBuilder(navigator, route, content): c = its arguments, a() = build. */
class wl0(@JvmField val navigator: vl0, @JvmField val route: String, @JvmField val content: sk0) {
    @JvmField val c: MutableMap<String, ko3> = LinkedHashMap()

    fun a(): Any = this
}

/** NamedNavArgument: a = name, b = argument. */
class ho3(@JvmField val a: String, @JvmField val b: ko3)

/** NavArgument: type (a yp3), its default value, whether null is allowed. */
class ko3 @JvmOverloads constructor(
    @JvmField val type: yp3? = null,
    @JvmField val defaultValue: Any? = null,
    @JvmField val nullable: Boolean = false,
)
