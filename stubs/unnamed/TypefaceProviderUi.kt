// Stand-in: Compose, gesture, text-layout, lazy-list and slot-table spellings of the merged TypefaceProvider.kt (bundled library code under readable names), handing on to the UI stand-ins.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import standin.material.Material

/** Kotlin's function types under the spellings of the merged Kotlin files. */
typealias Lambda0 = () -> Any?
typealias Lambda1 = (Any?) -> Any?
typealias Lambda2 = (Any?, Any?) -> Any?

/** A composable content block: Compose's ComposableLambda (`sk0`); `render` = invoke(composer, changed). */
typealias ComposableBlock = sk0

fun sk0.render(composer: UiComposer, changed: Int) {
    g(composer, changed)
}

/** A text style (Compose's TextStyle, `gn5`) and the Material typography (`xs5`) under readable names. */
typealias TypographySet = xs5

val xs5.headerText get() = g
val xs5.titleText get() = h
val xs5.bodyText get() = k
val xs5.captionText get() = l

/** Material ColorScheme (`ki0`) roles by name. */
val ki0.primary: Long get() = a
val ki0.secondaryContainer: Long get() = h
val ki0.onSurface: Long get() = q
val ki0.onSurfaceVariant: Long get() = s
val ki0.error: Long get() = w
val ki0.surfaceContainer: Long get() = E

/** The bodies of the composition locals the merged files read. */
object ThemeLocals {
    @JvmField
    val localColors = Material.LOCAL_COLOR_SCHEME

    @JvmField
    val colorScheme = Material.LOCAL_COLOR_SCHEME

    // The Java screens' spellings (ui2).
    @JvmField
    val COLORS = Material.LOCAL_COLOR_SCHEME

    /** LocalShapes: the shapes of the theme (a ThemeShapes). */
    @JvmField
    val SHAPES = standin.material.Emit.newLocal(ThemeShapes.DEFAULT)
}

object TypographyLocals {
    @JvmField
    val localTypography = Material.LOCAL_TYPOGRAPHY

    @JvmField
    val TYPOGRAPHY = Material.LOCAL_TYPOGRAPHY
}

object UiLocals {
    @JvmField
    val localDensity: CompositionLocal = CompositionLocal(DensityRef(1.0f))

    /** LocalInputModeManager's isInTouchMode as the dropdown menu reads it: the stand-in's host is a touch screen. */
    @JvmField
    val touchMode: CompositionLocal = CompositionLocal(true)
}

object ImageLocals {
    @JvmField
    val localImageLoader: CompositionLocal = CompositionLocal(null)
}

object LifecycleLocals {
    @JvmField
    val localOwner = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalLifecycleOwner

    /** CryptoCborUtils' spelling of [localOwner]. */
    @JvmField
    val OWNER = localOwner
}

/** Compose's Density: pixels per dp. */
class DensityRef(@JvmField val density: Float) {
    fun toPx(dp: Float): Float = dp * density
}

/** Compose's LifecycleOwner as a composition local value. */
typealias LifecycleOwnerRef = androidx.lifecycle.LifecycleOwner

/** The empty Modifier. */
object ModifierRoot {
    @JvmField
    val EMPTY = bk3.f as UiModifier
}

/** Layout-node factory and setters (Compose's ComposeUiNode.Constructor / Set*). */
object NodeOps {
    @JvmField
    val nodeFactory = hm0.b

    @JvmField
    val setModifier = hm0.d

    @JvmField
    val setLocalMap = hm0.e

    @JvmField
    val setMeasurePolicy = hm0.f

    @JvmField
    val setCompositeKeyHash = hm0.g

    /** The same setters under ComposeUtils' spellings. */
    @JvmField
    val setLocals = hm0.e

    @JvmField
    val setKeyHash = hm0.g

    /** Updater.set. */
    @JvmStatic
    fun set(setter: Any?, composer: Composer, value: Any?) {
        standin.compose.Runtime.set(composer, value, setter as (Any?, Any?) -> Any?)
    }

    /** FocusTargetNode.requestFocus(direction): the stand-in marks the target focused. */
    @JvmStatic
    fun requestFocus(node: FocusTargetUiNode, direction: Int, trigger: FocusTrigger): Boolean {
        node.focused = true
        return true
    }
}

object UiHelpers {
    /** Updater.set. */
    @JvmStatic
    fun setNodeValue(setter: Any?, composer: UiComposer, value: Any?) {
        standin.compose.Runtime.set(composer, value, setter as (Any?, Any?) -> Any?)
    }

    /** The info icon the notice rows show. */
    @JvmStatic
    fun noticeIcon(): Any = q52("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, false, emptyList<Any?>())
}

object NodeKeys {
    // ComposeUiNode.Companion's factory and setters (WalletContentComposable's spellings).
    @JvmField val constructor: SourceFactory = hm0.b
    @JvmField val setMeasurePolicy: le = hm0.f
    @JvmField val setLocalMap: le = hm0.e
    @JvmField val setKeyHash: le = hm0.g
    @JvmField val setModifier: le = hm0.d

    /** Updater.set(compositeKeyHash): remembers the hash and sets it on the node. */
    @JvmStatic
    fun applyKeyHash(remembered: Int, composer: UiComposer, value: Int, setter: Any?) {
        df1.A(remembered, composer, value, setter as (Any?, Any?) -> Any?)
    }
}

object CoreFns {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b

    /** spring(dampingRatio, stiffness): an animation spec; the stand-in does not animate. */
    @JvmStatic
    fun springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): Any =
        floatArrayOf(dampingRatio, stiffness)
}

object CoreHelpers {
    /** createCompositionCoroutineScope: the callers remember it themselves (rememberedValue, then updateRememberedValue). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberScope(composer: UiComposer): ScopeRef = ScopeRef(standin.compose.Effects.compositionScope())

    @JvmStatic
    fun launchedEffect(block: Lambda2, composer: UiComposer, key: Any?) {
        ud6.g(block, composer, key)
    }

    @JvmStatic
    fun disposableEffect(key: Any?, effect: Lambda1, composer: UiComposer) {
        ud6.d(key, effect, composer)
    }

    /** cancelConsumed: cancels the channel with the failure as cause. */
    @JvmStatic
    fun cancelConsumed(channel: kotlinx.coroutines.channels.ReceiveChannel<*>, cause: Throwable?) {
        channel.cancel(cause as? java.util.concurrent.CancellationException ?: if (cause == null) null else java.util.concurrent.CancellationException("Channel was consumed, consumer had failed").also { it.initCause(cause) })
    }
}

/** A remembered coroutine scope: cancelled when the slot holding it is forgotten. */
class ScopeRef(@JvmField val scope: kotlinx.coroutines.CoroutineScope) : kotlinx.coroutines.CoroutineScope by scope, ScopeObserver {
    override fun onRemembered() = (scope as? ScopeObserver)?.onRemembered() ?: Unit

    override fun onForgotten() = (scope as? ScopeObserver)?.onForgotten() ?: Unit

    override fun onAbandoned() = (scope as? ScopeObserver)?.onAbandoned() ?: Unit
}

/** Alignments under readable names (Compose's Alignment.*). */
object Alignments {
    @JvmField val topStart = us4.k
    @JvmField val centerStart = us4.n
    @JvmField val imageAlignment = us4.o
    @JvmField val overlayAlignment = us4.r
    @JvmField val rowCenterVertically = us4.u
    @JvmField val rowTop = us4.t
    @JvmField val columnStart = us4.w
    @JvmField val start = us4.w

    // The Java screens' spellings (ui2): Row/Column/Box alignments of us4.
    @JvmField val START = us4.w
    @JvmField val END = us4.y
    @JvmField val CENTER_HORIZONTALLY = us4.x
    @JvmField val COLUMN_START = us4.w
    @JvmField val COLUMN_ALIGN = us4.x
    @JvmField val TOP = us4.t
    @JvmField val ROW_TOP = us4.t
    @JvmField val CENTER_VERTICALLY = us4.u
    @JvmField val ROW_CENTER = us4.u
    @JvmField val ROW_ALIGN = us4.u
    @JvmField val BOX_TOP_START = us4.k
    @JvmField val BOX_ALIGN = us4.o
    @JvmField val BOX_MESSAGE = us4.o
    @JvmField val BADGE_ALIGN = us4.s

    /** The image loader of a context: the stand-in loads nothing. */
    @JvmStatic
    fun imageLoader(context: android.content.Context): ImageLoaderRef = ImageLoaderRef(context)
}

/** An image loader (Coil's ImageLoader role). */
class ImageLoaderRef(@JvmField val context: android.content.Context)

object RowPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: Any?, vertical: Any?, composer: Any?, changed: Int): wr4 =
        vr4.a(arrangement, vertical as qs, composer, changed)

    @JvmStatic
    fun rowPolicy(arrangement: Any?, vertical: Any?, composer: Any?, changed: Int): wr4 = vr4.a(arrangement, vertical as qs, composer, changed)

    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any?, vertical: Any?, composer: Any?, changed: Int): wr4 = vr4.a(arrangement, vertical as qs, composer, changed)

    @JvmStatic
    fun create(arrangement: Any?, vertical: Any?, composer: Any?, changed: Int): wr4 = vr4.a(arrangement, vertical as qs, composer, changed)
}

object ColumnPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: Any?, horizontal: Any?, composer: Any?, changed: Int): vi0 =
        ti0.a(arrangement, horizontal, composer, changed)

    @JvmStatic
    fun columnPolicy(arrangement: Any?, horizontal: Any?, composer: Any?, changed: Int): vi0 = ti0.a(arrangement, horizontal, composer, changed)

    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, horizontal: Any?, composer: Any?, changed: Int): vi0 = ti0.a(arrangement, horizontal, composer, changed)

    @JvmStatic
    fun create(arrangement: Any?, horizontal: Any?, composer: Any?, changed: Int): vi0 = ti0.a(arrangement, horizontal, composer, changed)
}

/** Arrangement.spacedBy(space, rtlMirror, alignment). */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: uq1?) : standin.compose.Arrangement {
    private val space = space

    override fun spacing(): Float = space
}


object Shapes {
    @JvmField
    val rectangle: Any = RectangleShapeRef

    /** CircleShape (ui2: the emoji row's items). */
    @JvmField
    val CIRCLE: Any = CircleShapeRef

    @JvmStatic
    fun clip(modifier: ek3, shape: Any?): ek3 = modifier
}

object RectangleShapeRef

object CircleShapeRef

object ColorAnimations {
    /** animateColorAsState: the stand-in jumps to the target. */
    @JvmStatic
    fun animateColor(target: Long, spec: Any?, composer: UiComposer, changed: Int, defaults: Int): SnapshotState {
        val state = standin.compose.Effects.remember(composer, arrayOf(), { kf3.a0(ColorValue(target)) }) as SnapshotState
        if ((state.value as ColorValue).a != target) {
            state.value = ColorValue(target)
        }
        return state
    }
}

val ColorValue.packed: Long get() = a

/** Material pieces under the merged files' spellings, handing on to the Material stand-in. */
object UiToolkit {
    @JvmField val startArrangement: Any? = null
    @JvmField val topArrangement: Any? = null

    @JvmStatic
    fun isWhitespace(c: Char): Boolean = Character.isWhitespace(c)

    @JvmStatic
    fun alertDialog(onDismiss: Lambda0, confirm: Any?, modifier: Any?, dismiss: Any?, icon: Any?, title: Any?,
                    composer: UiComposer, changed: Int, defaults: Int) {
        Material.alertDialog(composer, onDismiss, confirm, modifier, dismiss, title, null)
    }

    @JvmStatic
    fun progressIndicator(changed: Int, defaults: Int, composer: UiComposer, modifier: Any?) {
        Material.progress(composer, -1.0f, modifier)
    }

    @JvmStatic
    fun surfaceCard(modifier: Any?, color: Long, elevation: Float, content: Any?, composer: UiComposer, changed: Int, defaults: Int) {
        Material.surface(composer, modifier, color, 16L, content)
    }

    @JvmStatic
    fun withInsets(sides: Int, changed: Int, composer: UiComposer, modifier: ek3): ek3 = modifier

    @JvmStatic
    fun iconButton(onClick: Lambda0, modifier: Any?, enabled: Boolean, selected: Boolean, color: Long, content: Any?,
                   composer: UiComposer, changed: Int, defaults: Int) {
        Material.iconButton(composer, onClick, modifier, (defaults and 4) != 0 || enabled, color, content)
    }

    @JvmStatic
    fun cardShape(composer: UiComposer): Any = RectangleShapeRef

    @JvmStatic
    fun button(onClick: Lambda0, modifier: Any?, enabled: Boolean, variant: Any?, colors: Any?, content: Any?,
               composer: UiComposer, changed: Int, defaults: Int) {
        Material.button(composer, onClick, modifier, (defaults and 4) != 0 || enabled, 16L, content)
    }

    @JvmStatic
    fun sectionFooter(changed: Int, defaults: Int, composer: UiComposer, modifier: Any?) {
        Material.divider(composer, modifier)
    }
}

enum class ButtonVariant { Primary, Secondary, Danger }

object UiParts {
    @JvmStatic
    fun typography(composer: UiComposer): xs5 = Material.typography(composer)

    @JvmStatic
    fun colors(composer: UiComposer): ki0 = Material.colors(composer)

    @JvmStatic
    fun confirmDialog(item: Any?, busy: Boolean, message: String?, onConfirm: Lambda0, onCancel: Lambda0, composer: UiComposer, changed: Int) {
        Material.alertDialog(composer, onCancel, onConfirm, null, onCancel, item?.toString(), message)
    }

    @JvmStatic
    fun flowRow(modifier: Any?, horizontal: Any?, vertical: Any?, overflow: Any?, maxItems: Int, maxLines: Int, content: Any?,
                composer: UiComposer, changed: Int, defaults: Int) {
        Material.column(composer, modifier, content)
    }
}

object Screens {
    @JvmStatic
    fun textInputDialog(changed: Int, onDismiss: Lambda0, onConfirm: Lambda1, composer: UiComposer, title: String, initial: String?) {
        Material.alertDialog(composer, onDismiss, onConfirm, null, onDismiss, title, initial)
    }

    @JvmStatic
    fun scaffold(modifier: Any?, topBar: Any?, bottomBar: Any?, snackbar: Any?, fab: Any?, fabPosition: Int, container: Long,
                 content: Long, insets: Any?, body: Any?, composer: UiComposer, changed: Int, defaults: Int) {
        Material.scaffold(composer, modifier, topBar, bottomBar, snackbar, fab, container, content, body, insets)
    }
}

object IconViews {
    @JvmStatic
    fun icon(icon: Any?, description: String?, modifier: Any?, tint: Long, composer: UiComposer, changed: Int, defaults: Int) {
        Material.icon(composer, icon, description, modifier, tint)
    }

    /** The same Icon under its other spelling (ComposeRowRenderer). */
    @JvmStatic
    fun Icon(icon: Any?, description: String?, modifier: Any?, tint: Long, composer: UiComposer, changed: Int, defaults: Int) =
        icon(icon, description, modifier, tint, composer, changed, defaults)
}

object IconContents {
    @JvmField
    val trailingIcon: sk0 = sk0(0x1c0, { c: Any?, _: Any? -> Material.icon(c, q52("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, false, emptyList<Any?>()), null, null, 16L) }, false)
}

object Semantics {
    @JvmStatic
    fun semantics(modifier: UiModifier, mergeDescendants: Boolean, properties: Lambda1): UiModifier = modifier

    /** Modifier.semantics(mergeDescendants, properties) as iy4.a (ContactCardContent's verify button). */
    @JvmStatic
    fun merge(modifier: ek3, mergeDescendants: Boolean, properties: qq1): standin.compose.ModifierImpl =
        iy4.a(modifier, mergeDescendants, properties)
}

object PointerInputs {
    /** pointerInput(key, block): the stand-in keeps the block but does not feed it pointer events. */
    @JvmStatic
    fun pointerInput(modifier: UiModifier, key: Any?, handler: PointerInputEventHandler): UiModifier = modifier
}

object InsetModifiers {
    @JvmStatic
    fun insetsPadding(modifier: ek3): ek3 = modifier
}

object ScaleModes {
    @JvmField val standard: Any = "FilterQuality.Low"
    @JvmField val alternate: Any = "FilterQuality.High"
}

object SharedUtils {
    @JvmField val fitScale: Any = "ContentScale.Fit"

    // Settings keys StateMachineContinuation label 11 writes (their names are not in the tree: each is named by its field).
    @JvmField val FIRST_LONG_KEY: PreferenceKey = PreferenceKey.longKey("FIRST_LONG_KEY")
    @JvmField val SECOND_LONG_KEY: PreferenceKey = PreferenceKey.longKey("SECOND_LONG_KEY")
    @JvmField val FIRST_EXTRA_KEY: PreferenceKey = PreferenceKey.string("FIRST_EXTRA_KEY")
    @JvmField val SECOND_EXTRA_KEY: PreferenceKey = PreferenceKey.string("SECOND_EXTRA_KEY")

    /** launch$default (CoroutineScope2Helper.launch). */
    @JvmStatic
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?,
        start: kotlinx.coroutines.CoroutineStart?, block: Function2<*, *, *>, mask: Int
    ): kotlinx.coroutines.Job = CoroutineScope2Helper.launch(scope, context, start, block, mask)

    /** A little-endian int at offset. */
    @JvmStatic
    fun readInt(offset: Int, bytes: ByteArray): Int =
        (bytes[offset].toInt() and 0xff) or ((bytes[offset + 1].toInt() and 0xff) shl 8) or
            ((bytes[offset + 2].toInt() and 0xff) shl 16) or ((bytes[offset + 3].toInt() and 0xff) shl 24)
}

object Painters {
    @JvmField val placeholder: Any? = null
}

/** Coil's AsyncImage model. */
class ImageRequestModel(@JvmField val data: Any?, @JvmField val contentScale: Any?, @JvmField val loader: ImageLoaderRef?)

object AsyncImages {
    @JvmStatic
    fun image(request: ImageRequestModel, description: String?, modifier: Any?, placeholder: Any?, error: Any?, alignment: Any?,
              quality: Any?, composer: UiComposer, changed: Int, defaults: Int) {
        Material.icon(composer, request.data, description, modifier, 16L)
    }
}

object FontFamilies {
    @JvmField val monospace: Any = "monospace"
    /** FontFamily.Monospace under the other spelling (ComposeLambdaDispatcher). */
    @JvmField val MONOSPACE: LabeledValue = TextStyles.MONOSPACE
    /** The payment row's footer family (ComposeRowRenderer 0). */
    @JvmField val SECONDARY: Any = TextStyles.MONOSPACE
}

object WeightPresets {
    @JvmField val emphasized: Any = "FontWeight.SemiBold"
}

/** FontStyle(value): 0 normal, 1 italic. */
class FontStyleValue(@JvmField val value: Int)

/** An Animatable<Float>. The stand-in holds the value without animating. */
class AnimatableRef(initial: Float) {
    private val state: SnapshotState = kf3.a0(initial)

    val value: Float get() = state.value as Float

    fun snapTo(target: Float) {
        state.value = target
    }
}

object UiConstants {
    @JvmField val promptIcon: Any? = null
    @JvmField val promptTitle: Any? = null
    @JvmField val sectionHeader: SectionHeaderRef = SectionHeaderRef()

    @JvmStatic
    fun animatable(initial: Float): AnimatableRef = AnimatableRef(initial)
}

/** A section header composable. */
class SectionHeaderRef {
    fun renderWith(text: String, composer: UiComposer, changed: Int) {
        Material.text(composer, text, null, 16L)
    }
}

object PlatformUi {
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: Lambda2, composer: UiComposer, changed: Int) {
        standin.material.Emit.backHandler(composer, enabled, Runnable { })
    }

    @JvmStatic
    fun isReleased(change: PointerChange): Boolean = !change.pressed

    @JvmStatic
    fun hasPositionChange(change: PointerChange): Boolean = change.position != change.previousPosition
}

/** Compose's PointerInputChange. */
class PointerChange(
    @JvmField val id: Long,
    @JvmField val position: Long,
    @JvmField val previousPosition: Long,
    @JvmField val pressed: Boolean,
    @JvmField val type: Int
) : da4(position, pressed, previousPosition, false, type) {
    @JvmField var consumed: Boolean = false
    @JvmField var uptimeMillis: Long = 0L
    @JvmField var pressure: Float = 1.0f
    @JvmField var previousUptimeMillis: Long = 0L
    @JvmField var previousPressed: Boolean = false
    @JvmField var historical: List<*>? = null
    @JvmField var scrollDelta: Long = 0L
    @JvmField var originalEventPosition: Long = 0L

    /** The full PointerInputChange constructor (ImageRequestHandler.collectChanges). */
    constructor(
        id: Long, uptimeMillis: Long, position: Long, pressed: Boolean, pressure: Float, previousUptimeMillis: Long,
        previousPosition: Long, previousPressed: Boolean, type: Int, historical: List<*>?, scrollDelta: Long,
        originalEventPosition: Long
    ) : this(id, position, previousPosition, pressed, type) {
        this.uptimeMillis = uptimeMillis
        this.pressure = pressure
        this.previousUptimeMillis = previousUptimeMillis
        this.previousPressed = previousPressed
        this.h = previousPressed
        this.historical = historical
        this.scrollDelta = scrollDelta
        this.originalEventPosition = originalEventPosition
    }

    override fun consume() {
        consumed = true
    }

    override fun a() = consume()

    override fun b(): Boolean = consumed
}

/** Compose's PointerEvent. */
class PointerEventRef(@JvmField val changes: List<Any?>)

enum class PointerPass { Initial, Main, Final }

/** Compose's ViewConfiguration. */
interface ViewConfig {
    fun timeout(): Long
    val touchSlop: Float

    /** longPressTimeoutMillis, as AwaitUtils spells it. */
    fun now(): Long = timeout()
}

/** The pointer-input node of a gesture scope. */
class PointerNodeRef(@JvmField var currentEvent: PointerEventRef) {
    /** The node's size (an IntSize, packed). */
    @JvmField var size: Long = 0L
}

/** Compose's AwaitPointerEventScope (a Density). */
interface PointerScope : mz0 {
    val node: PointerNodeRef
    fun viewConfig(): ViewConfig
    suspend fun awaitEvent(pass: PointerPass): Any
    suspend fun withTimeout(timeout: Long, block: Any?): Any?
}

object GestureSupport {
    /** The touch slop of a pointer type (2 = mouse takes the plain slop). */
    @JvmStatic
    fun pointerSlop(viewConfig: ViewConfig, type: Int): Float = viewConfig.touchSlop

    /** Waits for the next change of the pointer; null when it went up or was consumed. */
    @JvmStatic
    suspend fun awaitChange(scope: PointerScope, pointerId: Long): Any? {
        val event = scope.awaitEvent(PointerPass.Main) as PointerEventRef
        val change = event.changes.firstOrNull { (it as PointerChange).id == pointerId } as PointerChange?
        return if (change == null || change.consumed || !change.pressed) null else change
    }

    /** drag(pointerId, onDrag): follows the pointer until it goes up (true) or is consumed (false). */
    @JvmStatic
    suspend fun drag(scope: PointerScope, pointerId: Long, onDrag: Lambda1): Boolean {
        while (true) {
            val event = scope.awaitEvent(PointerPass.Main) as PointerEventRef
            val change = event.changes.firstOrNull { (it as PointerChange).id == pointerId } as PointerChange? ?: return false
            if (change.consumed) {
                return false
            }
            if (!change.pressed) {
                return true
            }
            onDrag(change)
        }
    }
}

/** Text selection granularity. */
object SelectionModes {
    @JvmField val single: CommonBase = CommonBase()
    @JvmField val word: CommonBase = CommonBase()
    @JvmField val paragraph: CommonBase = CommonBase()
}

/** Selection-mode marker and emoji2's metadata warning sink. */
open class CommonBase {
    companion object {
        @JvmStatic
        fun report(message: String) {
            android.util.Log.w("EmojiCompat", message)
        }
    }
}

interface DragObserver {
    fun onStart(position: Long, mode: CommonBase): Boolean
    fun onDrag(position: Long, mode: CommonBase): Boolean
    fun onEnd()
}

interface MouseDragObserver : DragObserver

interface GestureCallbacks {
    fun onStart(position: Long)
    fun onDrag(delta: Long)
    fun onEnd()
    fun onCancel()
}

interface TouchCallbacks : GestureCallbacks

enum class PressResult { Up, Cancel, Drag, Timeout }

/** A mutable long. */
class LongHolder {
    @JvmField var value: Long = 0L
}

/** Drag callbacks of text selection: variant 0 touch, 1 mouse. */
class SelectionDragLambda(
    private val observer: DragObserver,
    private val mode: CommonBase,
    private val extended: FlagHolder,
    private val variant: Int
) : (Any?) -> Any? {
    override fun invoke(change: Any?): Any? {
        val current = change as PointerChange
        if (observer.onDrag(current.position, mode)) {
            current.consume()
            extended.value = false
        }
        return Unit
    }
}

/** Drag callbacks of the gesture trackers (variants 1..3). */
class CallbackDragLambda(private val callbacks: GestureCallbacks, private val variant: Int) : (Any?) -> Any? {
    override fun invoke(change: Any?): Any? {
        val current = change as PointerChange
        callbacks.onDrag(PackedOffset.minus(current.position, current.previousPosition))
        current.consume()
        return Unit
    }
}

/** The long-press wait: reports how the pointer left the down state. */
class PressLambda(private val pointerId: Long, private val lastDrag: LongHolder, private val completion: Continuation<*>?) :
    (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = PressResult.Timeout
}

/** Paragraph info of a multi-paragraph layout. */
class ParagraphSpan(
    @JvmField val startIndex: Int,
    @JvmField val endIndex: Int,
    @JvmField val startLineIndex: Int,
    @JvmField val endLineIndex: Int,
    @JvmField val top: Float,
    @JvmField val bottom: Float
) {
    override fun toString(): String =
        "ParagraphInfo(startIndex=$startIndex, endIndex=$endIndex, startLineIndex=$startLineIndex, endLineIndex=$endLineIndex, top=$top, bottom=$bottom)"
}

/** TextRange packed as start (high 32 bits) and end (low 32 bits). */
object TextRanges {
    @JvmStatic
    fun min(range: Long): Int = Math.min((range shr 32).toInt(), range.toInt())

    @JvmStatic
    fun max(range: Long): Int = Math.max((range shr 32).toInt(), range.toInt())

    /** TextRange.end: the low 32 bits. */
    @JvmStatic
    fun end(range: Long): Int = range.toInt()
}

object TextBuilders {
    @JvmStatic
    fun start(value: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

    /** builder.append(value).append(end).toString() (UrlAnnotation's toString tail). */
    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: String?, end: Char): String = builder.append(value).append(end).toString()
}

object JoinHelpers {
    /** joinToString with the default mask 31: separator ", ", no prefix or postfix, no limit. */
    @JvmStatic
    fun join(items: Iterable<*>, separator: CharSequence?, transform: Lambda1?, mask: Int): String =
        items.joinToString(separator ?: ", ", transform = if (transform == null) null else { item -> transform(item).toString() })
}

/** toString of a list element inside the paragraph debug text. */
class ParagraphFormatter(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item.toString()
}

/** Compose's LayoutCoordinates. */
interface LayoutCoords {
    fun isAttached(): Boolean
    fun localPositionOf(source: LayoutCoords, position: Long): Long
    fun parentCoords(): LayoutCoords?
    fun boundingBoxOf(source: LayoutCoords, clipBounds: Boolean): RectBounds
    fun size(): Long
    fun localToWindow(position: Long): Long
}

/** The selection container state. */
interface SelectionState {
    fun coordinates(): LayoutCoords?
    val containerState: SnapshotState
}

/** Rect(left, top, right, bottom). */
typealias RectValue = RectBounds

/** Lazy-list measuring. */
interface ItemMeasurer {
    fun measure(index: Int, constraints: Long): List<Any?>
}

interface KeyIndexMap {
    fun keyAt(index: Int): Any
}

interface PlacementInfo
interface HorizontalAlign
interface VerticalAlign
interface ItemAnimator

/** Compose's SlotWriter. */
interface SlotEditor {
    val parent: Int
    val currentEnd: Int
    fun skipToGroupEnd()
    fun isNode(group: Int): Boolean
    fun endGroup()
}

/** Compose's Applier. */
interface NodeApplier {
    fun up()
}

/** emoji2's MetadataList over a little-endian buffer. */
class MetadataTable {
    @JvmField var buffer: Any? = null
    @JvmField var position: Int = 0
    @JvmField var vtableStart: Int = 0
    @JvmField var vtableSize: Int = 0
}

/** Room's ForeignKeyWithSequence, sorted by id then seq. */
class ForeignKeySequence(
    @JvmField val id: Int,
    @JvmField val sequence: Int,
    @JvmField val from: String,
    @JvmField val to: String
) : Comparable<ForeignKeySequence> {
    override fun compareTo(other: ForeignKeySequence): Int {
        val byId = id - other.id
        return if (byId == 0) sequence - other.sequence else byId
    }
}

/**
 * Orders map entries by their (comparable) keys. Variant 1 (ComposeUtils.sortByKeyPresence) orders chat rows
 * (NullableLongItem) by the value its map holds under each row's key.
 */
class EntryComparator @JvmOverloads constructor(private val variant: Int, private val map: Map<*, *>? = null) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (variant) {
        1 -> compareValues(map!![(a as NullableLongItem).key] as Comparable<Any?>?, map[(b as NullableLongItem).key] as Comparable<Any?>?)
        else -> ((a as Map.Entry<*, *>).key as Comparable<Any?>).compareTo((b as Map.Entry<*, *>).key)
    }
}

/** OkHttp's Protocol values of a status line. */
enum class HttpProtocol { HTTP_1_0, HTTP_1_1 }

/** OkHttp's Headers.Builder. */
interface HeaderBuilder {
    fun addName(name: String, value: String)
    fun add(name: String, value: String)
}

object HeaderDefaults {
    @JvmField val emptyValue: String = ""
}

/** androidx.core's font-file and family entries, and the serial-kind binding key. */
class FontFile
class FontFamilyEntry
class BindingKey

object ReflectionSupport {
    @JvmStatic
    fun classOf(type: Class<*>): ClassName = ClassName(type)
}

class ClassName(private val type: Class<*>) {
    fun simpleName(): String? = type.simpleName
}

