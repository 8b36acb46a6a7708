// Stand-in: Bits.kt's readable names (bundled library code) that name first-commit classes still outside the build:
// the dropdown menu's and menu item's restart blocks, the outline roles of UiUtils, Payload and IceConfigHolder, an
// animation scope's cancel and a text delegate's style.
package unnamed

/** DropdownMenu's restart block. */
class DropdownMenuRestart(
    @JvmField val modifier: UiModifier,
    @JvmField val expandedState: MenuExpandState,
    @JvmField val dragState: DragStateHolder,
    @JvmField val scrollState: MenuScrollState,
    @JvmField val shape: OutlineShape,
    @JvmField val color: Long,
    @JvmField val elevation: Float,
    @JvmField val content: Config3,
    @JvmField val changed: Int
) : uq1 {
    override fun g(composer: Any?, changedArg: Any?): Any? {
        DropdownMenu(modifier, expandedState, dragState, scrollState, shape, color, elevation, content, composer as qr1, changed or 1)
        return kotlin.Unit
    }
}

/** ContentPanel's (the menu item's) restart block. */
class MenuItemRestart(
    @JvmField val text: Config3,
    @JvmField val onClick: ActionCallback,
    @JvmField val modifier: UiModifier,
    @JvmField val leadingIcon: SuspendFunction,
    @JvmField val trailingIcon: SuspendFunction,
    @JvmField val enabled: Boolean,
    @JvmField val colors: MenuItemColors,
    @JvmField val contentPadding: ContentPadding,
    @JvmField val changed: Int
) : uq1 {
    override fun g(composer: Any?, changedArg: Any?): Any? {
        ContentPanel(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer as qr1, changed or 1)
        return kotlin.Unit
    }
}

/** Compose's Outline (UiUtils is its base) and Outline.Rectangle (Payload); Outline.Rounded is VerticalSpan (stubs). */
typealias ShapeOutline = UiUtils
typealias VerticalBox = Payload

val Payload.rect: RectBounds get() = payload

/** AnimationScope.cancelAnimation: the scope stops running. */
fun Session2.cancelAnimation() {
    isRunning.setValue(false)
}

/** A text delegate's style, density and font resolver: the stand-in's delegate keeps none, so the default paint measures. */
val TextRangeFinder.style: Any? get() = null
val TextRangeFinder.density: Any? get() = null
val TextRangeFinder.fontResolver: Any? get() = null
