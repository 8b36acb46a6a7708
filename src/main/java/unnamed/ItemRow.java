package unnamed;

/** A row of ComposeHelpers' item lists: what it shows is not in the tree; its id is what a selection compares. */
public class ItemRow {
    public final String id;

    public ItemRow(String id) {
        this.id = id;
    }
}
