package unnamed;

/** A picker menu's entry (CallScreenContent 4): selected entries get the highlight background. */
public final class MenuEntry {
    public final boolean selected;

    public MenuEntry(boolean selected) {
        this.selected = selected;
    }
}
