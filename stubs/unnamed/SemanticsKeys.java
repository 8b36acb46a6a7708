// Stand-in: Compose's SemanticsProperties/SemanticsActions keys under the readable name SemanticsKeys (bundled library code).
package unnamed;

public final class SemanticsKeys {
    public static final String COLLECTION_INFO = "CollectionInfo";
    public static final String SELECTABLE_GROUP = "SelectableGroup";
    public static final String SELECTED = "Selected";
    public static final String trackedKey = "OnAutofillText";
    /** SemanticsActions.Dismiss. */
    public static final sy4 ACTION = new sy4("Dismiss");
    /** SemanticsProperties.LiveRegion. */
    public static final sy4 LIVE_REGION = new sy4("LiveRegion");

    private SemanticsKeys() {
    }
}
