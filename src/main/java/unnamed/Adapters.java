package unnamed;

/**
 * The decoders RecordMapper's list cases (kinds 24, 25, 28) hand the entries to. Shape only: no caller
 * makes those kinds and the tree gives no decoder for them, so none is set here.
 */
public final class Adapters {
    public static AdapterHolder jsonHolder;
    public static ApiClient3 listHolder;
    public static AdapterHolder rangeHolder;

    private Adapters() {
    }
}
