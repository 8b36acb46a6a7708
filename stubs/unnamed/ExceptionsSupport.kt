// Stand-in: library spellings of the merged Exceptions.kt (Compose nodes, vectors and text, kotlin.time.Duration, OkHttp's MediaType patterns, coroutine exception handling) under readable names (bundled library code).
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.time.toDuration

/** Compose's Rect as the merged files name it. */
typealias Bounds = RectBounds

/** A LayoutCoordinates that wraps others (NodeCoordinator). */
abstract class LayoutCoordinator : LayoutCoords {
    abstract val wrappedBy: LayoutCoordinator?
}

/** Compose's MutableVector: `size` used items in `items` (the same array is also the field `data`). */
class ElementVector<T>(@JvmField var size: Int, @JvmField var items: Array<Any?>) {
    @JvmField var data: Array<Any?> = items

    fun clear() {
        java.util.Arrays.fill(items, 0, size, null)
        size = 0
    }

    fun add(item: T): Boolean {
        if (size == items.size) {
            items = items.copyOf(Math.max(16, size * 2))
            data = items
        }
        items[size++] = item
        return true
    }

    fun removeAt(index: Int): T {
        val item = items[index] as T
        System.arraycopy(items, index + 1, items, index, size - index - 1)
        items[--size] = null
        return item
    }

    fun isEmpty(): Boolean = size == 0
}

/** A node that hands its work to a chain of delegates. */
open class DelegatingUiNode : UiNode() {
    @JvmField var delegate: UiNode? = null
}

/** The focus state of a focus target. */
class FocusStateRef(@JvmField val isFocused: Boolean)

/** FocusTargetNode. */
open class FocusTargetUiNode : UiNode() {
    @JvmField var focused: Boolean = false

    fun focusState(): FocusStateRef = FocusStateRef(focused)

    companion object {
        /** Keeps an already focused target focused. */
        @JvmStatic
        fun retainFocus(node: FocusTargetUiNode) {
            node.focused = true
        }
    }
}

/** A node seen from outside the node tree (DelegatableNode). */
interface TreeNodeHandle

/** The reason focus moves. */
class FocusTrigger private constructor(@JvmField val code: Int) {
    companion object {
        @JvmField val DEFAULT: FocusTrigger = FocusTrigger(1)
    }
}

object MiscHelpers {
    /** Pushes the node's children (child chain) onto the stack. */
    @JvmStatic
    fun addChildren(stack: ElementVector<UiNode>, node: UiNode) {
        var child = node.child
        while (child != null) {
            stack.add(child)
            child = child.child
        }
    }

    @JvmStatic
    fun popOrNull(stack: ElementVector<UiNode>?): UiNode? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)

    @JvmStatic
    fun decodeHex(hex: String): ByteArray = HexUtils.decode(hex)

    /** CompositionLocalProvider(value) { content() }. */
    @JvmStatic
    fun provideLocal(value: ProvidedValue, content: Any?, composer: Composer, changed: Int) {
        composer.startProviders(arrayOf(value))
        standin.compose.Runtime.invoke(content, composer, changed shr 3)
        composer.endProviders()
    }
}

/** kotlin.time.DurationUnit in its order. */
enum class TimeScale(@JvmField val timeUnit: TimeUnit) {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS)
}

/** kotlin.time.Duration's raw values: nanoseconds shl 1, or milliseconds shl 1 plus 1. */
object DurationValues {
    /** The value parseDuration treats as overflow (infinite plus negative infinite). */
    @JvmField val FIXED_POINT: Long = 9223372036854759646L

    @JvmStatic
    fun plus(a: Long, b: Long): Long = fromDuration(toDuration(a) + toDuration(b))

    @JvmStatic
    fun negate(value: Long): Long = fromDuration(toDuration(value).unaryMinus())

    private fun toDuration(raw: Long): kotlin.time.Duration =
        if ((raw and 1L) == 0L) (raw shr 1).toDuration(kotlin.time.DurationUnit.NANOSECONDS)
        else (raw shr 1).toDuration(kotlin.time.DurationUnit.MILLISECONDS)

    private fun fromDuration(d: kotlin.time.Duration): Long {
        val nanos = d.inWholeNanoseconds
        return if (nanos > -4611686018426999999L && nanos < 4611686018426999999L) nanos shl 1
        else (d.inWholeMilliseconds shl 1) + 1L
    }
}

object SharedFunctions {
    /** value in unit, as milliseconds. */
    @JvmStatic
    fun toMillis(value: Long, unit: TimeScale): Long = TimeUnit.MILLISECONDS.convert(value, unit.timeUnit)

    /** rememberComposableLambda. */
    @JvmStatic
    fun composableLambda(key: Int, block: Any?, composer: Composer): StaticComposable = tk0.W(key, block, composer)
}

/** The digit limit of the duration parser: a number may grow while number * 10 + digit stays within Long.MAX_VALUE. */
class DigitLimit private constructor() {
    @JvmField val maxQuotient: Long = Long.MAX_VALUE / 10
    @JvmField val maxRemainder: Long = Long.MAX_VALUE % 10

    companion object {
        @JvmField val INSTANCE: DigitLimit = DigitLimit()
    }
}

/** TextStyle's span style and its font size. */
val gn5.spanStyle: ja5 get() = a
val ja5.fontSize: Long get() = b

/** Colour roles of the app's scheme on the Material ColorScheme, and the icon-button colours cached on it. */
val ki0.accentContainer: Long get() = c
val ki0.onAccentContainer: Long get() = d

private val iconButtonColorCache = java.util.WeakHashMap<ki0, IconButtonColorSet>()

var ki0.cachedIconButtonColors: IconButtonColorSet?
    get() = synchronized(iconButtonColorCache) { iconButtonColorCache[this] }
    set(value) {
        synchronized(iconButtonColorCache) { iconButtonColorCache[this] = value }
    }

/** A coroutine context as the exception handling names it. */
typealias CoroutineContext2 = CoroutineContext

/** CoroutineExceptionHandler. */
typealias ExceptionHandler = kotlinx.coroutines.CoroutineExceptionHandler

object SharedKeys {
    @JvmField val exceptionHandler: CoroutineContext.Key<*> = kotlinx.coroutines.CoroutineExceptionHandler.Key
    @JvmField val center = us4.o
}

/** The last resort for uncaught coroutine exceptions: the thread's handler. */
object CoroutineFallback {
    @JvmStatic
    fun handleUncaught(context: CoroutineContext, error: Throwable) {
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
    }
}

/** A channel read to the end by emitAll. */
typealias MessageChannel = kotlinx.coroutines.channels.ReceiveChannel<Any?>

/** A collector that failed before: it rethrows its error. */
class ThrowingCollector(@JvmField val error: Throwable) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}

/** TextUnit: a float value with its unit type in the high bits (sp 0x100000000, em 0x200000000). */
object TextUnits {
    /** TextUnit.Unspecified: type bits 0, value NaN. */
    @JvmField val UNSPECIFIED: Long = 0x7FC00000L

    /** The unit types by their type bits. */
    @JvmField val TYPES: Array<TextUnitType> = TextUnitType.values()

    /** TextUnit.toString: "Unspecified", "12.0.sp" or "1.5.em". */
    @JvmStatic
    fun describe(value: Long): String = when ((value ushr 32).toInt()) {
        1 -> "${valueOf(value)}.sp"
        2 -> "${valueOf(value)}.em"
        else -> "Unspecified"
    }

    /** The float value of a TextUnit. */
    @JvmStatic
    fun valueOf(value: Long): Float = java.lang.Float.intBitsToFloat(value.toInt())

    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun same(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun pack(value: Float, unitBits: Long): Long = unitBits or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)

    /** Arithmetic needs a unit. */
    @JvmStatic
    fun checkArithmetic(value: Long) {
        if ((value and 0xff00000000L) == 0L) {
            throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
        }
    }
}

object TextSizes {
    /** value.sp (ProgressLabelContent). */
    @JvmStatic
    fun sp(value: Int): Long = gn5.sp(value.toFloat())

    @JvmStatic
    fun numericValue(value: Long): Float = java.lang.Float.intBitsToFloat(value.toInt())
}

/** The text selection handle's edge. */
enum class SelectionEdge { Start, End }

/** FontWeight constants: FontWeightValue.java (a FontWeight in the vn1 chain; startpath moved it there). */

/** An icon button's colours. */
class IconButtonColorSet(
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val disabledContainerColor: Long,
    @JvmField val disabledContentColor: Long
)

/** Function0 under the merged files' spelling. */
typealias Callback0 = () -> Any?

object ContentColors {
    @JvmField val local = standin.material.Material.LOCAL_CONTENT_COLOR

    @JvmField val LOCAL = standin.material.Material.LOCAL_CONTENT_COLOR
}

val ColorValue.value: Long get() = a

object ContentRoot {
    @JvmField val EMPTY = bk3.f as Content
}

object ShapeHelpers {
    @JvmField val RECTANGLE: Any = RectangleShapeRef

    @JvmStatic
    fun clip(modifier: ek3, shape: Any?): ek3 = modifier
}

object ShapeTokens {
    /** The shape of a Material shape token (5 = full). */
    @JvmStatic
    fun resolve(token: Int, composer: Composer): Any = RectangleShapeRef
}

/** Role(value). */
class SemanticRole(@JvmField val value: Int)

object BoxLayouts {
    /** A Box with the modifier and no content. */
    @JvmStatic
    fun InsetBox(composer: Any?, modifier: Any?) {
        rv.a(modifier as ek3, composer, 0)
    }

    @JvmStatic
    fun measurePolicy(alignment: rs, propagateMinConstraints: Boolean): p83 = rv.d(alignment, propagateMinConstraints)
}

/** Compose's TwoWayConverter; FLOAT is Float's. */
class ValueConverter(@JvmField val name: String)

object ValueConverters {
    @JvmField val FLOAT: ValueConverter = ValueConverter("Float")
}

/** An infinite repeatable animation spec. */
interface LoopingSpec

/** InfiniteTransition: the stand-in does not animate, so its values stay at their start. */
class LoopingTransition {
    @JvmField val animations: MutableList<LoopingValueState> = ArrayList()

    fun run(changed: Int, composer: Composer) {
    }
}

/** One value of an infinite transition. */
class LoopingValueState(
    @JvmField val transition: LoopingTransition,
    initial: Number,
    @JvmField var target: Number,
    @JvmField val converter: ValueConverter,
    @JvmField var spec: LoopingSpec
) {
    private val state: SnapshotState = kf3.a0(initial)

    val value: Any? get() = state.value

    fun update(initial: Number, target: Number, spec: LoopingSpec) {
        this.target = target
        this.spec = spec
        state.value = initial
    }
}

/** SideEffect of animateValue: hands the new target and spec to the state (variant 1). */
class AnimationUpdater(
    private val initial: Number,
    private val state: LoopingValueState,
    private val target: Number,
    private val spec: LoopingSpec,
    private val variant: Int
) : () -> Any? {
    override fun invoke(): Any? {
        if (initial != state.value || target != state.target) {
            state.update(initial, target, spec)
        }
        return Unit
    }
}

/** LazyListLayoutInfo: visible items (each with its size) and the spacing between them. */
interface ListLayoutInfo {
    val visibleItems: List<LazyItemInfo>
    val mainAxisSpacing: Int
}

interface LazyItemInfo {
    val size: Int
}

/** An interval of the lazy layout's item list. */
class IndexInterval(@JvmField val start: Int, @JvmField val end: Int)

/** A sorted entry of an interval list. */
interface IndexedEntry {
    val index: Int
}

/** An ArrayList-backed view whose toString shows "(this Collection)" for itself. */
interface ArrayBackedList

/** The lazy layout's item provider. */
interface ItemProvider {
    fun itemCount(): Int
    fun getKey(index: Int): Any?
}

/** A pinned item of a lazy layout. */
interface PinnedItem {
    val key: Any?
    val index: Int
}

interface PinnedItemList {
    val items: List<Any?>
    fun get(index: Int): Any?
}

/** The bounds requests (beyond-bounds intervals) of a lazy layout. */
interface BoundsRequests {
    val intervals: ElementVector<IndexInterval>
}

object ElementChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw NoSuchElementException(message)
}

object ArgumentChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

object ParseErrors {
    /** Throws with the parts joined and the closing quote (char code `quote`). */
    @JvmStatic
    fun failQuoted(a: String, b: String, c: String, d: String, quote: Int): Nothing =
        throw IllegalArgumentException(a + b + c + d + quote.toChar())
}

/** A match of a TextPattern: its value, range, groups and group values. */
class PatternMatch(private val result: MatchResult) {
    @JvmField val groups: MatchGroupCollection = result.groups

    fun value(): String = result.value

    fun range(): IntRange = result.range

    fun groupValues(): List<String> = result.groupValues
}

/** A compiled pattern whose matches are PatternMatch. */
class TextPattern(pattern: String) {
    private val regex = Regex(pattern)

    /** The match starting exactly at index (lookingAt from index), or null. */
    fun matchAt(index: Int, input: CharSequence): PatternMatch? =
        regex.matchAt(input, index)?.let { PatternMatch(it) }

    companion object {
        @JvmStatic
        fun findAll(pattern: TextPattern, input: CharSequence): Sequence<PatternMatch> =
            pattern.regex.findAll(input).map { PatternMatch(it) }
    }
}

/** OkHttp's MediaType: the whole string, type, subtype and flat parameter name/value pairs. */
class MimeType(
    @JvmField val mediaType: String,
    @JvmField val type: String,
    @JvmField val subtype: String,
    @JvmField val parameterNamesAndValues: Array<String>
) {
    override fun toString(): String = mediaType

    companion object {
        private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
        private const val QUOTED = "\"([^\"]*)\""

        @JvmField val TYPE_SUBTYPE: TextPattern = TextPattern("$TOKEN/$TOKEN")
        @JvmField val PARAMETER: TextPattern = TextPattern(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")
    }
}

object CodePoints {
    @JvmStatic
    fun at(index: Int, text: String): Int = text.codePointAt(index)
}

object TextCompare {
    @JvmStatic
    fun matches(a: String, b: String, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
}

/** kotlinx.serialization JSON element readers. */
object JsonElementHelpers {
    @JvmStatic
    fun primitive(element: kotlinx.serialization.json.JsonElement): kotlinx.serialization.json.JsonPrimitive =
        element as? kotlinx.serialization.json.JsonPrimitive ?: throw IllegalArgumentException("Element ${element::class} is not a JsonPrimitive")

    @JvmStatic
    fun intOrNull(primitive: kotlinx.serialization.json.JsonPrimitive): Int? = primitive.content.toIntOrNull()
}

/** Holder types of Exceptions' shared fields. */
class ConfigHolder
class HandleHolder
