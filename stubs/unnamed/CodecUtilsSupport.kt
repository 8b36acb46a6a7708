// Stand-in: library internals of the merged CodecUtils.kt under the renamed names its code uses (bundled library code): ZXing's QR encoder, kotlinx's withTimeout, Compose's semantics, text and slot-table internals, Coil's builder. The QR encoder is reached (AppUtils2.QrCodeImage): its version tables hand on to the served ZXing. No code of the app reaches CodecUtils' timeout, scroll-capture, selection and slot-move functions; these declarations give them what compiles, with plain working bodies where they are short.
@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "ClassName", "FunctionName", "PropertyName")

package unnamed

import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** protobuf's InvalidProtocolBufferException. */
class va2(message: String?) : java.io.IOException(message) {
    companion object {
        /** invalidUtf8(). */
        @JvmStatic
        fun a(): va2 = va2("Protocol message had invalid UTF-8.")

        /** invalidWireType(). */
        @JvmStatic
        fun b(): va2 = va2("Protocol message tag had invalid wire type.")
    }
}

/** ZXing's WriterException. */
class mq(message: String?, unused: Int) : Exception(message)

/** kotlinx's TimeoutCancellationException; f is the coroutine that timed out. */
class oo5(message: String?, @JvmField val f: Any?) : java.util.concurrent.CancellationException(message)

// --- kotlinx withTimeout internals ---

/** The block of withTimeout: a suspend function of the scope (a Function2 with its continuation). */
interface n7 : uq1

/** TimeoutCoroutine: its continuation (i), time (j) and context (h). */
class po5(@JvmField val j: Long, @JvmField val i: Continuation<Any?>) : Runnable {
    @JvmField val h: CoroutineContext = i.context

    override fun run() {
        throw oo5("Timed out waiting for $j ms", this)
    }
}

/** A delay source: schedules a runnable after a time. */
class DelayRef {
    fun c(timeMillis: Long, block: Runnable, context: CoroutineContext): kotlinx.coroutines.DisposableHandle {
        val timer = java.util.Timer(true)
        timer.schedule(object : java.util.TimerTask() {
            override fun run() {
                block.run()
            }
        }, timeMillis)
        return kotlinx.coroutines.DisposableHandle { timer.cancel() }
    }
}

/** Completion handler disposing the timeout handle (variant 0). */
class q11(private val variant: Int, private val handle: kotlinx.coroutines.DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }
}

object oj0 {
    /** Composables re-invoked by ComposeContentLambda 12, 13 and 18. */
    @JvmStatic
    fun b(item: bu0?, modifier: ek3?, composer: qr1?, changed: Int) {
        throw UnsupportedOperationException("oj0.b: body not in the tree")
    }

    @JvmStatic
    fun p(list: java.util.ArrayList<*>?, callback: qq1?, composer: qr1?, changed: Int) {
        throw UnsupportedOperationException("oj0.p: body not in the tree")
    }

    @JvmStatic
    fun g(source: rn3?, callback: qq1?, composer: qr1?, changed: Int) {
        throw UnsupportedOperationException("oj0.g: body not in the tree")
    }

    /** invokeOnCompletion(onCancelling, handler). */
    @JvmStatic
    fun O(job: Any?, onCancelling: Boolean, handler: (Throwable?) -> Unit) {
        (job as? kotlinx.coroutines.Job)?.invokeOnCompletion(handler)
    }
}

object nf3 {
    /** Input.readText() (UTF-8). */
    @JvmStatic
    fun B(source: ca5): String = String(source.readAll(), Charsets.UTF_8)

    /** Input.readBytes(n): n bytes, or all when n is -1. */
    @JvmStatic
    fun A(source: ca5, n: Int): ByteArray {
        val bytes = source.readAll()
        return if (n < 0 || n >= bytes.size) bytes else bytes.copyOf(n)
    }

    /** startUndispatchedOrReturnIgnoreTimeout: runs the block; the stand-in does not cancel it at the timeout. */
    @JvmStatic
    fun E(coroutine: po5, ignored: Boolean, receiver: Any?, block: uq1): Any? = block.g(receiver, coroutine.i)

    /** Intrinsics.checkNotNull(value, message). */
    @JvmStatic
    fun l(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    /** TextRange(start, end) packed: start high 32 bits, end low. */
    @JvmStatic
    fun i(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

/** kotlin.time.DurationUnit under the renamed name p81. */
enum class p81(@JvmField val unit: java.util.concurrent.TimeUnit) {
    NANOSECONDS(java.util.concurrent.TimeUnit.NANOSECONDS),
    MICROSECONDS(java.util.concurrent.TimeUnit.MICROSECONDS),
    MILLISECONDS(java.util.concurrent.TimeUnit.MILLISECONDS),
    SECONDS(java.util.concurrent.TimeUnit.SECONDS)
}

/** kotlin.time.Duration's functions over raw values (nanoseconds shl 1, or milliseconds shl 1 plus 1). */
object l81 {
    /** unaryMinus. */
    @JvmStatic
    fun g(value: Long): Long = DurationValues.negate(value)

    @JvmStatic
    fun e(a: Long, b: Long): Long = DurationValues.plus(a, b)

    /** isInfinite. */
    @JvmStatic
    fun d(value: Long): Boolean = value == 9223372036854775807L || value == -9223372036854775807L

    /** toLong(unit). */
    @JvmStatic
    fun f(value: Long, unit: p81): Long =
        if ((value and 1L) == 0L) unit.unit.convert(value shr 1, java.util.concurrent.TimeUnit.NANOSECONDS)
        else unit.unit.convert(value shr 1, java.util.concurrent.TimeUnit.MILLISECONDS)
}

// --- Compose semantics ---

/** A semantics property key. */
class sy4(@JvmField val name: String) {
    override fun toString(): String = "AccessibilityKey: $name"
}

/**
 * SemanticsConfiguration's property map, a MutableScatterMap: the slots of pm3 (a metadata, b keys) plus c, the values at the
 * same slots; contains (c) and get (g).
 */
class SemanticsProps : pm3() {
    init {
        c = arrayOfNulls(b.size)
    }

    fun c(key: sy4): Boolean = indexOf(key) >= 0

    fun g(key: sy4): Any? = indexOf(key).let { if (it >= 0) c[it] else null }

    fun set(key: sy4, value: Any?) {
        val slot = indexOf(key)
        if (slot >= 0) {
            c[slot] = value
            return
        }
        if (size == capacity()) {
            val keys = b
            val values = c
            val flags = IntArray(keys.size) { byteAt(it) }
            init(keys.size * 2 + 1)
            c = arrayOfNulls(b.size)
            size = 0
            for (i in keys.indices) if (flags[i] < 0x80) put(keys[i], values[i])
        }
        put(key, value)
    }

    private fun put(key: Any?, value: Any?) {
        for (slot in 0 until capacity()) {
            if (byteAt(slot) >= 0x80) {
                b[slot] = key
                c[slot] = value
                setByte(slot, (key?.hashCode() ?: 0) and 0x7F)
                size++
                return
            }
        }
    }
}

/** SemanticsConfiguration: f the properties, h = isMergingSemanticsOfDescendants, i = isClearingSemantics; a() copies, c(other) merges, e(key, value) sets. */
class gy4 {
    fun e(key: sy4, value: Any?) = f.set(key, value)

    @JvmField val f: SemanticsProps = SemanticsProps()
    @JvmField var h: Boolean = false
    @JvmField var i: Boolean = false

    fun a(): gy4 {
        val copy = gy4()
        copy.h = h
        copy.i = i
        copy.c(this)
        return copy
    }

    /** mergeChild: the other's values for keys not set here. */
    fun c(other: gy4) {
        val keys = other.f.b
        for (slot in keys.indices) {
            val key = keys[slot] as? sy4 ?: continue
            if (!f.c(key)) f.set(key, other.f.c[slot])
        }
    }
}

/** SemanticsProperties keys used here. */
object py4 {
    @JvmField val i: sy4 = sy4("InvisibleToUser")
    @JvmField val u: sy4 = sy4("VerticalScrollAxisRange")
    @JvmField val a: sy4 = sy4("ContentDescription")
    @JvmField val r: sy4 = sy4("SetText")
    @JvmField val q: sy4 = sy4("ContentType")
    @JvmField val E: sy4 = sy4("EditableText")
    @JvmField val k: sy4 = sy4("Focused")
    @JvmField val N: sy4 = sy4("MaxTextLength")
    @JvmField val J: sy4 = sy4("Password")
    @JvmField val x: sy4 = sy4("Role")
    @JvmField val H: sy4 = sy4("Selected")
    @JvmField val I: sy4 = sy4("ToggleableState")
    @JvmField val A: sy4 = sy4("Text")
}

/** SemanticsActions keys used here. */
object fy4 {
    @JvmField val a: sy4 = sy4("SemanticsAction.a")
    @JvmField val b: sy4 = sy4("SemanticsAction.b")
    @JvmField val c: sy4 = sy4("SemanticsAction.c")
    @JvmField val e: sy4 = sy4("ScrollBy")
    @JvmField val j: sy4 = sy4("SemanticsAction.j")
    @JvmField val v: sy4 = sy4("SemanticsAction.v")
    @JvmField val w: sy4 = sy4("SemanticsAction.w")
    @JvmField val x: sy4 = sy4("SemanticsAction.x")
    @JvmField val y: sy4 = sy4("SemanticsAction.y")
    @JvmField val z: sy4 = sy4("SemanticsAction.z")
    @JvmField val A: sy4 = sy4("SemanticsAction.A")
}

/** ScrollAxisRange: value (a) and maxValue (b) providers. */
class pu4(@JvmField val a: fq1, @JvmField val b: fq1)

/** SemanticsNode: children (i), config (d) and its coordinator (d()). */
abstract class ly4 {
    @JvmField var d: gy4 = gy4()

    companion object {
        /** SemanticsNode(outerSemanticsNode, mergingEnabled, layoutNode, unmergedConfig). */
        @JvmStatic
        operator fun invoke(node: dk3, mergingEnabled: Boolean, layoutNode: xh2, config: gy4): ly4 =
            NodeSemantics(node, mergingEnabled, layoutNode, config)
    }

    abstract fun i(includeReplacedSemantics: Boolean, includeFakeNodes: Boolean): List<ly4>

    abstract fun d(): Any?

    /** SemanticsNode.boundsInRoot (the stand-in's nodes have no layout bounds of their own). */
    open fun getBounds(): RectBounds = RectBounds.ZERO
}

/** Compose's MutableVector of semantics nodes (size h). */
class an3(@JvmField var h: Int, initial: Array<out Any?>) {
    @JvmField var items: Array<Any?> = arrayOf(*initial)

    fun d(index: Int, elements: List<*>) {
        val list = items.copyOf(h).toMutableList()
        list.addAll(index, elements)
        items = list.toTypedArray()
        h = list.size
    }

    fun k(index: Int): Any? {
        val item = items[index]
        System.arraycopy(items, index + 1, items, index, h - index - 1)
        items[--h] = null
        return item
    }

    /** add(element) */
    fun b(element: Any?): Boolean {
        if (h == items.size) items = items.copyOf(Math.max(16, h * 2))
        items[h++] = element
        return true
    }

    /** asMutableList (a copy of the h elements) */
    fun f(): MutableList<Any?> = items.copyOf(h).toMutableList()
}

/** A scroll-capture candidate: node, depth, viewport bounds and coordinates. */
class ru4(@JvmField val node: ly4, @JvmField val depth: Int, @JvmField val viewport: fk4, @JvmField val coordinates: Any?)

/** The candidate callback (a Function1). */
interface qu4 : qq1

/** Rect(left a, top b, right c, bottom d). */
class fk4(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    /** topLeft, packed. */
    fun e(): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)

    /** translate(offset): moved by a packed Offset (x high, y low). */
    fun j(offset: Long): fk4 {
        val dx = Float.fromBits((offset shr 32).toInt())
        val dy = Float.fromBits(offset.toInt())
        return fk4(a + dx, b + dy, c + dx, d + dy)
    }

    companion object {
        @JvmField val e: fk4 = fk4(0.0f, 0.0f, 0.0f, 0.0f)
    }
}

object wj0 {
    /** requireLayoutCoordinates(node): the node's coordinator, which an unattached node has not (the stand-in attaches none). */
    @JvmStatic
    fun L(node: dk3): ot3 = throw IllegalStateException("LayoutCoordinates is not attached.")

    /** The node chain walk's pop: the last node of the stack, removed, or null when there is none. */
    @JvmStatic
    fun h(stack: an3?): dk3? = if (stack == null || stack.h == 0) null else stack.k(stack.h - 1) as dk3?

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    fun a(value: ProvidedValue, content: Any?, composer: qr1, changed: Int) {
        composer.startProviders(arrayOf(value))
        (content as Function2<Any?, Any?, Any?>).invoke(composer, changed and 0x70 shr 4)
        composer.endProviders()
    }

    /** A Rect from bounds. */
    @JvmStatic
    fun O(bounds: Any?): fk4 = bounds as? fk4 ?: fk4.e

    /** Hex to bytes. */
    @JvmStatic
    fun t(hex: String): ByteArray = HexUtils.decode(hex)
}

// --- text ---

/** TextLayoutResult's line lookup (b.r(offset) = the line's start). */
class LineLookup {
    fun r(offset: Int): Int = offset
}

/** TextLayoutResult. */
class mq5(@JvmField val b: LineLookup)

/** OffsetMapping: original to transformed ranges. */
interface q92 {
    fun a(offset: Int, fromTransformed: Boolean): Long
}

/** The layout state of a text field: its offset mapping (b). */
class nq5(@JvmField val b: q92?)

/** TextFieldState's layout and mapping: c the layout state, f maps an untransformed range. */
abstract class pq5 {
    @JvmField var c: State? = null

    abstract fun f(range: Long): Long

    /** The visible text value (g text, h selection). */
    abstract fun d(): TextValueRef

    companion object {
        /** Replaces the text of a field's state (SwitchLambda 18: dropped text); body not in the tree. */
        @JvmStatic
        fun h(state: Any?, text: String?, keepSelection: Boolean, defaults: Int) {
        }
    }
}

/** How an offset maps through a transformation. */
enum class o62 { Untransformed, Replacement, Insertion, Deletion }

/** The selection handle's affinity. */
enum class v96 { Start, End }

// --- Coil's builder (ImageLoader.Builder's components) ---

class ComponentRegistry {
    @JvmField val items: MutableList<Any?> = ArrayList()

    fun a(component: Any?) {
        items.add(component)
    }
}

class ImageLoaderOptions {
    @JvmField val s: ComponentRegistry = ComponentRegistry()
}

private val loaderOptions = java.util.WeakHashMap<lp3, ImageLoaderOptions>()

/** The image loader's options (Coil's ImageLoader.Builder role of lp3). */
val lp3.b: ImageLoaderOptions
    get() = synchronized(loaderOptions) { loaderOptions.getOrPut(this) { ImageLoaderOptions() } }

/** An image loader for the context (Coil's ImageLoader.Builder(context)). */
fun lp3(context: android.content.Context): lp3 = lp3()

/** Coil components: the network fetcher (tl0), the SVG decoder (vl0) and the GIF decoder (k01). */
class tl0(@JvmField val registry: ComponentRegistry)
class vl0 {
    /** The ComposeNavigator role: whether a pop is in progress (NavHost's transition spec, ActionReducer kind 1, reads it). */
    @JvmField val c: vm3 = kf3.a0(false) as vm3
}
class k01 {
    /** A Navigator's popBackStack(entry, savedState) as DispatchTask3 kind 18 calls it: no navigator of this name is in the tree. */
    fun e(entry: mo3, savedState: Boolean) {
        throw UnsupportedOperationException("k01 is no navigator")
    }
}

/** SnapshotMutableStateImpl(value, policy). */
fun y44(value: Any?, policy: Any?): y44 = kf3.a0(value) as y44

// --- the MLS pre-shared key reader ---

/** A TLS reader: u8 (m), vector (i), u64 (l). */
interface uo5 {
    fun m(): Int
    fun i(): ByteArray
    fun l(): Long
}

/** A PreSharedKeyID. */
abstract class ib4

/** An external PSK: id and nonce. */
class gb4(@JvmField val id: ByteArray, @JvmField val nonce: ByteArray) : ib4()

/** A resumption PSK: epoch, group id, nonce and usage. */
class hb4(@JvmField val epoch: Long, @JvmField val groupId: ByteArray, @JvmField val nonce: ByteArray, @JvmField val usage: Int) : ib4()

// --- the TLV writer of NIP-19 ---

/** A byte buffer: u8 (m), value (k), bytes (u). */
class a10 {
    private val out = java.io.ByteArrayOutputStream()

    fun m(value: Int) {
        out.write(value)
    }

    fun k(value: Any?) {
        when (value) {
            is ByteArray -> out.write(value, 0, value.size)
            is String -> out.write(value.toByteArray(Charsets.UTF_8))
            is Number -> out.write(value.toInt())
        }
    }

    fun w(bytes: ByteArray) {
        out.write(bytes, 0, bytes.size)
    }

    fun u(): ByteArray = out.toByteArray()
}

/** NIP-19 TLV builder: p(type, value) appends one entry to f. */
class b11(initialCapacity: Int) {
    @JvmField val f: a10 = a10()

    fun p(type: Int, value: ByteArray) {
        if (value.size > 255) throw IllegalArgumentException("TLV value too long: ${value.size}")
        f.m(type)
        f.m(value.size)
        f.w(value)
    }
}

/** A selection anchor: kind (a, with code f) and value (b). */
class dz4(@JvmField val a: AnchorKindEnum, @JvmField val b: Any?)

enum class AnchorKindEnum(@JvmField val f: Int) { Offset(0), Index(1), Start(2), End(3) }

// --- ZXing's QR encoder ---

/** EncodeHintType keys. */
object sd1 {
    @JvmField val ERROR_CORRECTION: Any = com_hint("ERROR_CORRECTION")
    @JvmField val MARGIN: Any = com_hint("MARGIN")
    @JvmField val GS1_FORMAT: Any = com_hint("GS1_FORMAT")
    @JvmField val QR_COMPACT: Any = com_hint("QR_COMPACT")
    @JvmField val CHARACTER_SET: Any = com_hint("CHARACTER_SET")
    @JvmField val QR_VERSION: Any = com_hint("QR_VERSION")
    @JvmField val QR_MASK_PATTERN: Any = com_hint("QR_MASK_PATTERN")

    private fun com_hint(name: String): Any = name
}

/** Shift_JIS, when the platform has it. */
object pc5 {
    @JvmField val b: Charset? = try { Charset.forName("Shift_JIS") } catch (e: Exception) { null }
}

/** BitArray: g bits. */
class ot {
    @JvmField var g: Int = 0
    private var bits = BooleanArray(32)

    fun c(size: Int) {
        if (size > bits.size) bits = bits.copyOf(Math.max(size, bits.size * 2))
    }

    fun a(bit: Boolean) {
        c(g + 1)
        bits[g++] = bit
    }

    fun b(value: Int, numBits: Int) {
        for (i in numBits - 1 downTo 0) a(((value shr i) and 1) == 1)
    }

    fun d(index: Int): Boolean = bits[index]

    fun e(): Int = (g + 7) / 8
}

/** An EC block group: count (b) of blocks with dataCodewords (a). */
class ch1(@JvmField val b: Int, @JvmField val a: Int)

/** The EC blocks of a version and level: codewords per block (a), groups (b). */
class ECBlocks(@JvmField val a: Int, @JvmField val b: Array<ch1>)

/** QR Version: number (a), EC blocks per level ordinal L, M, Q, H (c), total codewords (d). */
class uy5(@JvmField val a: Int, @JvmField val c: Array<ECBlocks>, @JvmField val d: Int) {
    companion object {
        /** Version.getVersionForNumber: ZXing's version tables. */
        @JvmStatic
        fun c(number: Int): uy5 {
            val version = com.google.zxing.qrcode.decoder.Version.getVersionForNumber(number)
            val levels = com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.values().map { level ->
                val blocks = version.getECBlocksForLevel(level)
                ECBlocks(blocks.ecCodewordsPerBlock, blocks.ecBlocks.map { ch1(it.count, it.dataCodewords) }.toTypedArray())
            }
            return uy5(number, levels.toTypedArray(), version.totalCodewords)
        }
    }
}

/** QR Mode: mode bits (g), character count bits by version (a). */
enum class ak3(@JvmField val g: Int, private val counts: IntArray) {
    ECI(7, intArrayOf(0, 0, 0)),
    NUMERIC(1, intArrayOf(10, 12, 14)),
    ALPHANUMERIC(2, intArrayOf(9, 11, 13)),
    BYTE(4, intArrayOf(8, 16, 16)),
    KANJI(8, intArrayOf(8, 10, 12));

    fun a(version: uy5): Int = counts[if (version.a <= 9) 0 else if (version.a <= 26) 1 else 2]
}

/** CharacterSetECI: by charset name (i), values (f). */
class j80(@JvmField val f: IntArray) {
    companion object {
        @JvmField val i: Map<String, j80> = mapOf("UTF-8" to j80(intArrayOf(26)), "ISO-8859-1" to j80(intArrayOf(3)), "Shift_JIS" to j80(intArrayOf(20)))
    }
}

/** QR Encoder's helpers: alphanumeric table (a), default charset (b), willFit (c), appendBytes (a), isOnlyDoubleByteKanji (b). */
object ud1 {
    @JvmField val a: IntArray = alphanumericTable()
    @JvmField val b: Charset = Charsets.ISO_8859_1

    @JvmStatic
    fun b(content: String): Boolean = false

    // Written as a plain loop: the same table built in an IntArray(96) { -1 }.also { } initializer failed verification
    // (VerifyError "Bad local variable type" in ud1's static initializer), so no QR code could be made.
    private fun alphanumericTable(): IntArray {
        val table = IntArray(96)
        java.util.Arrays.fill(table, -1)
        val chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:"
        for (index in chars.indices) table[chars[index].code] = index
        return table
    }

    @JvmStatic
    fun c(numInputBits: Int, version: uy5, ecLevel: Int): Boolean {
        val blocks = version.c[df1.E(ecLevel)]
        val numEcBytes = blocks.a * blocks.b.sumOf { it.b }
        return version.d - numEcBytes >= (numInputBits + 7) / 8
    }

    @JvmStatic
    fun a(content: String, mode: ak3, bits: ot, charset: Charset) {
        for (byte in content.toByteArray(charset)) bits.b(byte.toInt() and 0xff, 8)
    }
}

/**
 * MinimalEncoder's result list: size for a version (v), version (h), edges (g). A merged name: also Ktor's
 * ClientPlugin made by createClientPlugin(name, createConfiguration, body) (HttpRequestLifecycleSupport).
 */
open class qg0() {
    @JvmField var name: String? = null
    @JvmField var createConfiguration: Any? = null
    @JvmField var body: Any? = null

    constructor(name: String, createConfiguration: Any?, body: Any?) : this() {
        this.name = name
        this.createConfiguration = createConfiguration
        this.body = body
    }

    /** The holder's content composable (ComposeContentLambda 4's restart). */
    open fun a(content: sk0?, composer: qr1?, changed: Int) {
        throw UnsupportedOperationException("qg0.a: body not in the tree")
    }

    @JvmField var h: Any? = null
    @JvmField var g: ArrayList<Any?> = ArrayList()

    open fun v(version: uy5): Int = throw UnsupportedOperationException("qg0.v: the minimal encoder's result list is not part of the stand-in")

    /** A merged name: EmojiCompat's processor role (process(text, start, end, max, flag, callback)); no emoji font here. */
    open fun B(text: CharSequence, start: Int, end: Int, max: Int, flag: Boolean, callback: Any?): Any? = callback

    companion object {
        /** EmojiCompat's handleDeleteEvent(editable, event, forward): deletes an emoji span as one unit; no emoji spans are made here, so it never handles the key. */
        @JvmStatic
        fun k(text: android.text.Editable?, event: android.view.KeyEvent?, forward: Boolean): Boolean = false
    }
}

/** MinimalEncoder's charset encoders (a). */
class EciEncoders(@JvmField val a: Array<java.nio.charset.CharsetEncoder>)

/** MinimalEncoder: text (a), encoders (c), error correction (d). */
open class ch3(@JvmField val a: String, charset: Charset?, gs1: Boolean, @JvmField val d: Int) {
    @JvmField val c: EciEncoders = EciEncoders(arrayOf((charset ?: Charsets.ISO_8859_1).newEncoder()))

    /** The minimal encoding for a version size: not carried by the stand-in (QR encoding is not reached). */
    open fun d(version: uy5): qg0 = throw UnsupportedOperationException("minimal QR encoding is not part of the stand-in")

    companion object {
        @JvmStatic
        fun e(versionSize: Int): uy5 = uy5.c(if (versionSize == 1) 9 else if (versionSize == 2) 26 else 40)
    }
}

/** An edge of the minimal encoding: mode (a), from (b), charset index (c), count (d), owner (e). */
abstract class bh3 {
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: Int = 0
    abstract val a: ak3
    abstract val e: EdgeOwner

    abstract fun a(): Int
}

class EdgeOwner(@JvmField val i: Any?, @JvmField val h: Any?)

/** GenericGF: exp table (a), generator base (g), zero polynomial (c). */
class fs1(@JvmField val a: IntArray, @JvmField val g: Int) {
    private val log = IntArray(256)

    init {
        for (i in 0 until 255) log[a[i]] = i
    }

    val c: gs1 get() = gs1(this, intArrayOf(0))

    /** buildMonomial. */
    fun a(degree: Int, coefficient: Int): gs1 {
        if (coefficient == 0) return c
        val coefficients = IntArray(degree + 1)
        coefficients[0] = coefficient
        return gs1(this, coefficients)
    }

    /** inverse. */
    fun b(value: Int): Int = a[255 - log[value]]

    /** multiply. */
    fun c(x: Int, y: Int): Int = if (x == 0 || y == 0) 0 else a[(log[x] + log[y]) % 255]

    companion object {
        @JvmField val h: fs1 = fs1(IntArray(256).also { exp ->
            var x = 1
            for (i in 0 until 256) {
                exp[i] = x
                x = x shl 1
                if (x >= 256) x = x xor 0x11d
            }
        }, 0)
    }
}

/** GenericGFPoly: field (a), coefficients (b; leading zeros dropped, as the library does, so degree and zero test hold). */
class gs1(@JvmField val a: fs1, coefficients: IntArray) {
    @JvmField val b: IntArray = coefficients.indexOfFirst { it != 0 }.let { first ->
        when {
            coefficients.size <= 1 || first == 0 -> coefficients
            first < 0 -> intArrayOf(0)
            else -> coefficients.copyOfRange(first, coefficients.size)
        }
    }

    fun d(): Int = b.size - 1

    fun e(): Boolean = b[0] == 0

    fun c(degree: Int): Int = b[b.size - 1 - degree]

    fun a(other: gs1): gs1 {
        if (e()) return other
        if (other.e()) return this
        val small = if (b.size > other.b.size) other.b else b
        val large = if (b.size > other.b.size) b else other.b
        val sum = IntArray(large.size)
        val diff = large.size - small.size
        System.arraycopy(large, 0, sum, 0, diff)
        for (i in diff until large.size) sum[i] = small[i - diff] xor large[i]
        return gs1(a, sum)
    }

    fun g(other: gs1): gs1 {
        if (e() || other.e()) return a.c
        val product = IntArray(b.size + other.b.size - 1)
        for (i in b.indices) for (j in other.b.indices) product[i + j] = product[i + j] xor a.c(b[i], other.b[j])
        return gs1(a, product)
    }

    fun h(degree: Int, coefficient: Int): gs1 {
        if (coefficient == 0) return a.c
        val product = IntArray(b.size + degree)
        for (i in b.indices) product[i] = a.c(b[i], coefficient)
        return gs1(a, product)
    }
}

/** BlockPair: data (a) and EC bytes (b). */
class ku(@JvmField val a: ByteArray, @JvmField val b: ByteArray)

/** ByteMatrix: width (g), height (h), rows (i). */
class qt(@JvmField val g: Int, @JvmField val h: Int, unused: Int) {
    @JvmField val i: Array<ByteArray> = Array(h) { ByteArray(g) }

    fun u(x: Int, y: Int): Int = i[y][x].toInt()
}

/** BitMatrix: set regions (d). */
class pt(@JvmField val width: Int, @JvmField val height: Int) {
    private val bits = java.util.BitSet(width * height)

    fun d(left: Int, top: Int, regionWidth: Int, regionHeight: Int) {
        for (y in top until top + regionHeight) for (x in left until left + regionWidth) bits.set(y * width + x)
    }

    fun get(x: Int, y: Int): Boolean = bits.get(y * width + x)

    fun b(x: Int, y: Int): Boolean = get(x, y)
}

/** MaskUtil: penalty rule 1 (q). */
object hi0 {
    /** A library composable re-invoked by WrappedLambda 1's restart; nothing in the tree builds it: body not in the tree. */
    @JvmStatic
    fun k(first: uq1?, second: uq1?, content: sk0?, third: uq1?, fourth: uq1?, composer: qr1?, changed: Int) {
        throw UnsupportedOperationException("hi0.k: body not in the tree")
    }

    /** A composable over a list and a collection (ComposeContentLambda 9's restart). */
    @JvmStatic
    fun i(list: List<*>?, collection: Collection<*>?, composer: qr1?, changed: Int) {
        throw UnsupportedOperationException("hi0.i: body not in the tree")
    }

    /** A dialog's content composable (ComposeContentLambda 11's restart). */
    @JvmStatic
    fun d(dialog: gb1?, action: fq1?, composer: qr1?, changed: Int) {
        throw UnsupportedOperationException("hi0.d: body not in the tree")
    }

    /** The values at a group (its node and slots) or at one slot of it, as the inspector collects them (DispatchTask3 kind 14). */
    @JvmStatic
    fun T(reader: p75, group: Int, slot: Int?): java.util.ArrayList<Any?> {
        val values = java.util.ArrayList<Any?>()
        if (slot != null) {
            values.add(reader.h(group, slot))
            return values
        }
        if (reader.l(group)) values.add(reader.n(group))
        val start = reader.b[group * 5 + 4]
        val end = if (group + 1 < reader.c) reader.b[(group + 1) * 5 + 4] else reader.e
        for (index in 0 until end - start) values.add(reader.h(group, index))
        return values
    }

    /** The relay URLs normalized (AppUtils.normalizeRelayUrls: blank and unusable ones dropped). */
    @JvmStatic
    fun K(urls: List<*>): List<String> = AppUtils.normalizeRelayUrls(urls)

    /** Kotlin's addSuppressed(exception): attaches second to first unless they are the same. */
    @JvmStatic
    fun p(first: Throwable, second: Throwable) {
        if (first !== second) first.addSuppressed(second)
    }

    /** CharsetDecoder.decode(input): the source's bytes decoded. */
    @JvmStatic
    fun w(decoder: java.nio.charset.CharsetDecoder, source: ca5): String =
        decoder.decode(java.nio.ByteBuffer.wrap(source.readAll())).toString()

    @JvmStatic
    fun q(matrix: qt, horizontal: Boolean): Int {
        var penalty = 0
        val outer = if (horizontal) matrix.h else matrix.g
        val inner = if (horizontal) matrix.g else matrix.h
        for (i in 0 until outer) {
            var run = 0
            var previous = -1
            for (j in 0 until inner) {
                val bit = if (horizontal) matrix.i[i][j].toInt() else matrix.i[j][i].toInt()
                if (bit == previous) {
                    run++
                } else {
                    if (run >= 5) penalty += 3 + (run - 5)
                    run = 1
                    previous = bit
                }
            }
            if (run >= 5) penalty += 3 + (run - 5)
        }
        return penalty
    }
}

object ArgumentGuards {
    @JvmStatic
    fun fail(): Nothing = throw IllegalArgumentException()
}

// --- Compose's slot table (SlotWriter) as moveRangeTo uses it ---

/** An anchor of the slot table: its location (a). */
class kr1(@JvmField var a: Int)

/** Group source information. */
class sr1

object s75 {
    /** A group's data anchor: the start of its slots (field 4 of the group's five). */
    @JvmStatic
    fun b(groups: IntArray, group: Int): Int = groups[group * 5 + 4]

    /** The index of the first anchor at or after location (binary search over anchors). */
    @JvmStatic
    fun a(anchors: ArrayList<Any?>, location: Int, effectiveSize: Int): Int {
        var low = 0
        var high = anchors.size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val value = (anchors[mid] as kr1).a.let { if (it < 0) effectiveSize + it else it }
            when {
                value < location -> low = mid + 1
                value > location -> high = mid - 1
                else -> return mid
            }
        }
        return low
    }
}

object qm0 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalStateException(message)
}

// --- Compose's saveable state, caches, annotations ---

/** LocalSaveableStateRegistry. */
object bt4 {
    @JvmField val a: CompositionLocal = CompositionLocal(null)
}

/** SaveableStateRegistry; contains is canBeSaved. */
interface zs4 {
    fun contains(value: Any?): Boolean
}

/** A merged lambda class; variant 26 creates a SaveableStateHolder. */
class o63(private val variant: Int) : fq1 {
    override fun b(): Any? = xs4()
}

/** An LruCache's backing map (a). */
class on0 {
    @JvmField val a: MutableMap<Any, Any> = LinkedHashMap()
}

/** A request of the JSON configuration (name, configuration). */
class oh(@JvmField val name: String, @JvmField val configuration: Any?)

/**
 * Compose's TextLayoutResult: a the layout input (f overflow, b style), b the paragraphs, c the size (packed); c(offset) the
 * cursor rect, d() = hasVisualOverflow, e/f = line left/right.
 */
abstract class nm5(@JvmField val a: TextLayoutInputRef, @JvmField val b: hl3, @JvmField val c: Long) {
    /** TextLayoutResult.multiParagraph (TextRangeFinder's spelling). */
    @JvmField val lines: hl3 = b

    abstract fun c(offset: Int): fk4

    /** TextLayoutResult.getLineStart. */
    open fun lineOf(line: Int): Int = 0

    /** TextLayoutResult.getParagraphDirection. */
    open fun directionAt(offset: Int): yo4 = yo4.Ltr

    open fun d(): Boolean = false

    open fun e(line: Int): Float = 0.0f

    open fun f(line: Int): Float = Float.fromBits((c shr 32).toInt())

    /** getParagraphDirection(offset): the stand-in lays text out left to right. */
    open fun a(offset: Int): Any? = "Ltr"

    /** getBidiRunDirection(offset): left to right, as a(). */
    open fun h(offset: Int): Any? = "Ltr"
}

/** A ranged annotation item (a) over [b, c). */
class kg(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Int) {
    /** AnnotatedString.Range(start, end, item) as a span-style range is built. */
    constructor(start: Int, end: Int, item: ja5) : this(item as Any?, start, end)
}

/** A URL annotation. */
class co2(@JvmField val url: String)

object mg {
    /** Whether [start, end) intersects [rangeStart, rangeEnd). */
    @JvmStatic
    fun b(start: Int, end: Int, rangeStart: Int, rangeEnd: Int): Boolean = Math.max(start, rangeStart) < Math.min(end, rangeEnd)
}

/** The JSON writer of the fast path (a in use, b text, c byte buffer, d depth). */
class sg2 {
    @JvmField var a: Boolean = false
    @JvmField var b: StringBuilder = StringBuilder(1024)
    @JvmField var c: ByteArray = ByteArray(1024)
    @JvmField var d: Int = 0

    /** Writes a JSON string. */
    fun l(text: String) {
        b.append(kotlinx.serialization.json.JsonPrimitive(text).toString())
    }

    /** Writes tags as a JSON array of string arrays. */
    fun p(tags: Any?) {
        b.append('[')
        var first = true
        for (tag in (tags as? Iterable<*>) ?: (tags as? Array<*>)?.asIterable() ?: emptyList<Any?>()) {
            if (!first) b.append(',')
            first = false
            b.append('[')
            var firstItem = true
            for (item in (tag as? Iterable<*>) ?: (tag as? Array<*>)?.asIterable() ?: emptyList<Any?>()) {
                if (!firstItem) b.append(',')
                firstItem = false
                l(item.toString())
            }
            b.append(']')
        }
        b.append(']')
    }
}

/** The pooled writer and the coroutine delay lookup. */
object rj0 {
    /** currentValueOf(node, local): DelayUtil.readLocal. */
    @JvmStatic
    fun q(node: Any?, local: Any?): Any? = DelayUtil.readLocal(node, local)

    /** SerializersModule.getContextualDescriptor(descriptor): the stand-in registers no contextual serializers. */
    @JvmStatic
    fun v(descriptor: pz4): pz4? = null

    /** LazyVerticalGrid's LazyGrid: the stand-in shows the items as a plain column. */
    @JvmStatic
    fun b(
        modifier: ek3?, state: nj2?, slots: au1?, padding: j34?, fling: fj1?, userScrollEnabled: Boolean, overscroll: za?,
        vertical: bm?, horizontal: zl?, content: qq1, composer: qr1, changed: Int, changed1: Int,
    ) {
        standin.compose.LazyLists.list(composer, modifier, true, content)
    }

    private val writer = ThreadLocal.withInitial { sg2() }

    @JvmStatic
    fun g(): sg2 = writer.get()

    /** The fast JSON of a rumor event: none in the stand-in, so the serializer path writes it. */
    @JvmStatic
    fun U(event: Any?): String? = null

    /** The Delay of a context. */
    @JvmStatic
    fun x(context: CoroutineContext): DelayRef = DelayRef()
}

/**
 * Compose's SlotWriter as moveRangeTo drives it: groups (b, 5 ints each), slots (c), anchors (d),
 * source information (e), gap positions (g, k, l, m), cursor (t, i), parent (v), node count (o).
 * The composer stand-in keeps no slot table, so nothing makes one; the members are its shape.
 */
abstract class t75 {
    @JvmField var b: IntArray = IntArray(0)
    @JvmField var c: Array<Any?> = arrayOfNulls(0)
    @JvmField var d: ArrayList<Any?> = ArrayList()
    @JvmField var e: HashMap<Any?, Any?>? = null
    @JvmField var g: Int = 0
    @JvmField var i: Int = 0
    @JvmField var k: Int = 0
    @JvmField var l: Int = 0
    @JvmField var m: Int = 0
    @JvmField var o: Int = 0
    @JvmField var t: Int = 0
    @JvmField var v: Int = 0

    abstract fun u(index: Int): Int
    abstract fun f(index: Int): Int
    abstract fun r(index: Int): Int
    abstract fun w(count: Int)
    abstract fun x(count: Int, group: Int)
    abstract fun B(index: Int)
    abstract fun C(index: Int, group: Int)
    abstract fun g(groups: IntArray, index: Int): Int
    abstract fun p(): Int
    abstract fun O(group: Int)
    abstract fun E(groups: IntArray, index: Int): Int
    abstract fun P()
    abstract fun a(amount: Int)
    abstract fun H(): Boolean
    abstract fun M()
    abstract fun j()
    abstract fun I(start: Int, count: Int): Boolean
    abstract fun J(start: Int, count: Int, group: Int)
    abstract fun T(group: Int)
    /** anchorIndex(anchor). */
    abstract fun c(anchor: kr1): Int
    /** dataIndex(groups, address). */
    abstract fun N(groups: IntArray, address: Int): Int
    /** dataIndexToDataAddress(index). */
    abstract fun h(index: Int): Int

    companion object {
        /** dataIndexToDataAnchor. */
        @JvmStatic
        fun i(index: Int, gapStart: Int, gapLength: Int, capacity: Int): Int =
            if (index > gapStart) -(capacity - gapLength - index + 1) else index
    }
}
