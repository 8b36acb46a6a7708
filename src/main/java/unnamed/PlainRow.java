package unnamed;

/** A row showing an entry's text. */
public class PlainRow implements Row {
    public final Caption entry;

    public PlainRow(Caption entry) {
        this.entry = entry;
    }
}
