// Stand-in: a pending publish's record (target relay URLs, relay mode, author) under the name EventRecord (bundled library code); the base of the library's events (BaseRumorEvent, author = its pubkey), as RumorBuilder returns its rumors under this name.
package unnamed;

import java.util.List;

public class EventRecord {
    public final List urls;
    public final RelayMode mode;
    public final String author;

    public EventRecord(List urls, RelayMode mode, String author) {
        this.urls = urls;
        this.mode = mode;
        this.author = author;
    }
}
