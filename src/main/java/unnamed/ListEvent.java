package unnamed;

/** The relay-list event a list was read from (UiUtils.DetailsSection compares its id). */
public class ListEvent {
    public final String id;

    public ListEvent(String id) {
        this.id = id;
    }
}
