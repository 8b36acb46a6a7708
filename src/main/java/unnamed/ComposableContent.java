/*
 * Holds the values captured for one composable content block. When invoked with a composer and
 * change flags, it either lays out a title slot, an icon slot and a content slot, or skips
 * composition. A boolean toggle state is remembered in the composer's slot table across
 * recompositions and goes only to the content slot, which also gets the title and edit states that
 * the title slot receives.
 */
package unnamed;

public final class ComposableContent implements ContentFunction {
    public final String title;
    public final ValueCallback titleCallback;
    public final MutableStateRef titleState;
    public final MutableStateRef editState;
    public final ActionCallback iconAction;
    public final ItemModel item;
    public final ActionCallback action;
    public final ItemState itemState;
    public final String subtitle;
    public final ValueCallback subtitleCallback;
    public final StateRef startState;
    public final StateRef endState;
    public final ScopeContext scope;
    public final boolean enabled;
    public final MutableStateRef extraState;

    public ComposableContent(String title, ValueCallback titleCallback, MutableStateRef titleState, MutableStateRef editState,
            ActionCallback iconAction, ItemModel item, ActionCallback action, ItemState itemState, String subtitle,
            ValueCallback subtitleCallback, MutableStateRef startState, MutableStateRef endState, ScopeContext scope,
            boolean enabled, MutableStateRef extraState) {
        this.title = title;
        this.titleCallback = titleCallback;
        this.titleState = titleState;
        this.editState = editState;
        this.iconAction = iconAction;
        this.item = item;
        this.action = action;
        this.itemState = itemState;
        this.subtitle = subtitle;
        this.subtitleCallback = subtitleCallback;
        this.startState = startState;
        this.endState = endState;
        this.scope = scope;
        this.enabled = enabled;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int flags = (Integer) obj2;
        // The low two bits of flags are passed on as bit 0 and as whether they differ from 2. For
        // example, flags 2 gives 0 and false, and flags 3 gives 1 and true.
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
            Object remembered = composer.readSlot();
            // The first composition finds the empty marker, so a new state holding false is
            // created and written back. Later passes read that same object and keep the toggle's
            // value.
            if (remembered == SlotMarkers.EMPTY) {
                remembered = FloatMath.stateOf(Boolean.FALSE);
                composer.writeSlot(remembered);
            }
            MutableStateRef toggleState = (MutableStateRef) remembered;
            String title;
            MutableStateRef titleState;
            MutableStateRef editState;
            // title, titleState and editState are assigned inside the first slot's arguments, so
            // the content slot below reuses exactly the same values.
            ItemLayouts.layout(ComposableLambdas.of(-1704573409, new TitleSlot(title = this.title, titleCallback, titleState = this.titleState, editState = this.editState, 3), composer), null,
                    ComposableLambdas.of(-1490956323, new IconSlot(5, iconAction), composer),
                    ComposableLambdas.of(-2025313260, new ContentSlot(item, action, itemState, subtitle, this.subtitleCallback, titleState, startState, endState, toggleState, scope, title, enabled, editState, extraState), composer), composer, 3462, 2);
        } else {
            composer.skip();
        }
        // The result is always the unit value; all the work is done through the composer.
        return UnitValue.INSTANCE;
    }
}
