package unnamed;

/** An account of RelayListContent's selector (ComposeHelpers.accountSelector rows): its key is the row id a selection compares, its name what the row's title shows. */
public class AccountEntry extends ItemRow {
    public final String key;
    public final String name;

    public AccountEntry(String key, String name) {
        super(key);
        this.key = key;
        this.name = name;
    }
}
