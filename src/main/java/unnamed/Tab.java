package unnamed;

/** A tab or toggle as its label shows it: selected or not (LambdaDispatcher 6). */
public final class Tab {
    public final boolean selected;

    public Tab(boolean selected) {
        this.selected = selected;
    }
}
