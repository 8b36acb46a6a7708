package unnamed;

/** The relay-list settings UiUtils.DetailsSection edits: state holds the lists (a ListCollector, null until loaded). The tree gives no more of it. */
public class ThemedContent2 {
    public final nb5 state;

    public ThemedContent2(nb5 state) {
        this.state = state;
    }
}
