package unnamed;

/** An option of AccountEntryPanel's profile selector (ComposeHelpers.selector rows): its id is what a selection compares, its label what the panel shows for the pick. */
public class SelectOption extends ItemRow {
    public final String label;

    public SelectOption(String id, String label) {
        super(id);
        this.label = label;
    }
}
