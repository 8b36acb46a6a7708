package unnamed;

/** A relay by its URL. */
public class RelayInfo {
    public final String url;

    public RelayInfo(String url) {
        this.url = url;
    }
}
