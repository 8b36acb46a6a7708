// Stand-in: Compose and kotlinx shapes (bundled library code) under the readable names the merged Bits.kt gives them:
// the text field's cursor report and undo record, the dropdown menu, fling steps and outline drawing. The stand-in
// draws and animates nothing, so these hold their values and hand on to the tree's plain views.
package unnamed

import java.util.concurrent.atomic.AtomicReference

// --- text field: cursor report (drawCursorSelection) ---

// Compose's TextFieldValue under the name EditorValue is a Java class (stubs/unnamed/EditorValue.java, uib): selection is
// the packed TextRange.

/** Compose's TextLayoutResultProxy: the laid-out text and each offset's cursor rectangle. */
interface TextLayoutSnapshot {
    val layoutInput: Input

    fun cursorRect(offset: Int): RectBounds

    interface Input {
        val annotatedText: Annotated
    }

    interface Annotated {
        val plainText: String
    }
}

/** Compose's TextInputSession: its owner (whose active session it must be) and the platform input service. */
interface FocusedTextSession {
    val owner: Owner
    val inputService: InputService

    interface Owner {
        val activeSession: AtomicReference<Any?>
    }

    interface InputService {
        fun notifyFocusedRect(rect: RectBounds)
    }
}

/** OffsetMapping.originalToTransformed: the stand-in's text fields show their text untransformed. */
fun DensityConverter.originalToTransformed(offset: Int): Int = offset

/** LayoutCoordinates.localToRoot (packed offset): the stand-in lays the root out at the origin. */
fun LayoutResultHolder.localToRoot(offset: Long): Long = offset

// --- text field: undo record (appendSelectionRect) ---

/** Compose's TextUndoManager as the edit recorder: record(operation). */
interface ChangeRecorder {
    fun record(operation: SelectionRect)
}

/** Compose's TextFieldCharSequence: a CharSequence with its text and selection (packed TextRange). */
interface TextSnapshot : CharSequence {
    val text: CharSequence
    val selection: Long
}

/** ChangeTracker's change list: the changes (EditSpan) and their count. */
class MultiParagraphArray(@JvmField val items: MutableList<Any?>) {
    val size: Int get() = items.size
}

/** One change: the range in the new text (target) and in the old text (source). */
class EditSpan(@JvmField val targetStart: Int, @JvmField val targetEnd: Int, @JvmField val sourceStart: Int, @JvmField val sourceEnd: Int)

/** Compose's TextUndoOperation(index, preText, postText, preSelection, postSelection, timeInMillis, canMerge); mask: defaults. */
class SelectionRect(
    @JvmField val index: Int,
    @JvmField val preText: String,
    @JvmField val postText: String,
    @JvmField val preSelection: Long,
    @JvmField val postSelection: Long,
    timeInMillis: Long,
    canMerge: Boolean,
    mask: Int
) {
    @JvmField val timeInMillis: Long = if ((mask and 32) != 0) System.currentTimeMillis() else timeInMillis
    @JvmField val canMerge: Boolean = if ((mask and 64) != 0) true else canMerge
}

// --- dropdown menu (DropdownMenu, ContentPanel) ---

/** Compose's MutableTransitionState<Boolean> of a menu: the target it is expanded to (a State, as Transitions.update reads it). */
class MenuExpandState(@JvmField var target: Boolean) : kb5 {
    override fun getValue(): Any? = target
}

/** The menu's ScrollState: the tree's cv4. */
typealias MenuScrollState = cv4

/** Compose's VectorConverter holder: Float's converter. */
object VectorConverters {
    @JvmField val floatConverter: ValueConverter = ValueConverters.FLOAT
}

/** The menu's graphicsLayer block (scale, alpha, transform origin): the stand-in's layers have no effect. */
class MenuScaleLayerBlock(
    @JvmField val isTouchMode: Boolean,
    @JvmField val expandedState: MenuExpandState,
    @JvmField val dragState: DragStateHolder,
    @JvmField val scale: Any?,
    @JvmField val alpha: Any?
) : ActionHandler2 {
    override fun j(p1: Any?): Any? = kotlin.Unit
}

/** The menu surface's content: a column (scrolled by scrollState) holding the items. */
class MenuContentBlock(
    @JvmField val modifier: UiModifier,
    @JvmField val scrollState: MenuScrollState,
    @JvmField val content: Config3,
    @JvmField val variant: Int
) : uq1 {
    override fun g(composer: Any?, changed: Any?): Any? {
        standin.material.Material.column(composer, modifier, content)
        return kotlin.Unit
    }
}

/** Material3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content) as the menu draws it. */
object MenuSurface {
    @JvmStatic
    fun draw(
        modifier: Any?,
        shape: Any?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        content: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int
    ) {
        standin.material.Material.surface(composer, modifier, color, contentColor, content)
    }
}

/** Material3's MenuItemColors (the stand-in's items take the theme's colours). */
class MenuItemColors

/** Material3's ripple(bounded, radius): an indication the stand-in's click listeners do not draw. */
object Ripples {
    @JvmStatic
    fun create(bounded: Boolean, radius: Float, composer: Any?, changed: Int, defaults: Int): Any = "Ripple(bounded=$bounded)"
}

/** Arrangement.Top (the column's start arrangement). */
object Arrangements {
    @JvmField val top: Any? = i83.a
    /** Arrangement.Start (ProgressLabelContent). */
    @JvmField val START = standin.compose.Arrangement.Of.START

    /** Spacer.decorate under ProgressLabelContent's spelling. */
    @JvmStatic
    fun decorate(changed: Int, defaults: Int, composer: Any?, modifier: Any?): ek3 = Spacer.decorate(changed, defaults, composer, modifier)
}

/** MaterialTheme.typography's local as the menu item reads it. */
object TypeScales {
    @JvmField val local: CompositionLocal = CompositionLocal(TypeScale(TypeScale.labelLarge))
}

/** A menu item's content: leading icon, text and trailing icon in a row. */
class MenuItemContent(
    @JvmField val leadingIcon: SuspendFunction?,
    @JvmField val colors: MenuItemColors,
    @JvmField val enabled: Boolean,
    @JvmField val trailingIcon: SuspendFunction?,
    @JvmField val text: Config3
) : uq1 {
    override fun g(composer: Any?, changed: Any?): Any? {
        if (leadingIcon != null) standin.material.Material.content2(leadingIcon, composer)
        standin.material.Material.content2(text, composer)
        if (trailingIcon != null) standin.material.Material.content2(trailingIcon, composer)
        return kotlin.Unit
    }
}

// --- fling (animateScalar, animateAndSetValue) ---

/** Compose's ScrollScope: scrollBy gives the amount used. */
interface FlingDecay {
    fun scrollBy(pixels: Float): Float
}

/** Compose's AnimationState<Float>: its value. */
class AnimState(@JvmField var current: Float, @JvmField var velocity: Float) {
    fun value(): Any? = current
}

/** Compose's DecayAnimationSpec. */
interface DecaySpec

/** Compose's AnimationSpec toward a target. */
interface TargetAnimSpec

/** A fling's result: the velocity left unused and the animation's state. */
class FlingOutcome(@JvmField val remaining: Float, @JvmField val state: AnimState)

/** A fling step: scrolls by the step's delta (variant 0: decay, 1: toward a target) and adds the amount used to consumed. */
class ScrollStepBlock(
    @JvmField val limit: Float,
    @JvmField val consumed: FloatBox,
    @JvmField val scroller: FlingDecay,
    @JvmField val onScroll: ActionHandler2,
    @JvmField val variant: Int
) {
    fun step(delta: Float) {
        val used = scroller.scrollBy(delta)
        consumed.value += used
        onScroll.invoke(used)
    }
}

/** Compose's animateDecay / animateTo: the stand-in does not animate, so a decay takes no step and animateTo one step to the target. */
object AnimationRunner {
    @JvmStatic
    suspend fun animateDecay(state: AnimState, spec: DecaySpec, sequential: Boolean, block: ScrollStepBlock) {
        state.velocity = 0.0f
    }

    @JvmStatic
    suspend fun animateTo(state: AnimState, target: Float, spec: TargetAnimSpec, sequential: Boolean, block: ScrollStepBlock) {
        val delta = target - state.current
        state.current = target
        state.velocity = 0.0f
        if (delta != 0.0f) block.step(delta)
    }
}

/** AnimationState.copy(value, velocity) (mask: the other arguments keep theirs). */
object AnimStates {
    @JvmStatic
    fun copy(state: AnimState, value: Float, velocity: Float, mask: Int): AnimState = AnimState(value, velocity)
}

// --- outline drawing (drawShape) ---

/** Compose's DrawScope: the stand-in's canvas draws nothing. */
interface CanvasScope {
    fun drawRect(color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, blendMode: Int) {
    }

    fun drawPath(path: Any?, color: Long, style: Any?) {
    }

    fun drawRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?) {
    }
}

/** Compose's Fill draw style. */
object FillStyle {
    @JvmField val instance: Any = "Fill"
}

/** Compose's Outline.Rounded: its rounded rectangle and, when the corners are not all equal, a prepared path (IceConfigHolder's role). */
interface VerticalSpan {
    val roundRect: LrConfig
    val roundRectPath: PathContainer?
}

/** Compose's Outline.Generic: an outline given by its path. */
interface VerticalSpan2 {
    val path: PathContainer
}

// --- a block run in a runner's context (invokeWithContext) ---

/** A runner of suspend blocks in its own context (DataStore's updateData role). */
interface ScopedRunner {
    suspend fun run(block: ForwardingBlock): Any?
}

/** The block handed to a ScopedRunner: block (a suspend function), its completion and the merged lambda's variant. */
class ForwardingBlock(@JvmField val block: SuspendFunction, @JvmField val completion: Any?, @JvmField val variant: Int)
