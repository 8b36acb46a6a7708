// Stand-in: a content formatter with its extra rules under the name ContentFormatter (bundled library code).
package unnamed;

public class ContentFormatter {
    public final CollectionUtil extras;

    /** The shared formatter the event card names (UiUtils.EventCard); its text role is NostrContentParser.replaceEntities. */
    public static final ContentFormatter INSTANCE = new ContentFormatter(null);

    public ContentFormatter(CollectionUtil extras) {
        this.extras = extras;
    }
}
