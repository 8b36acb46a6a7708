// Stand-in: Compose's SemanticsProperties/SemanticsActions keys under the readable name SemanticsKeys (bundled library code).
package unnamed;

public final class SemanticsKeys {
    public static final String COLLECTION_INFO = "CollectionInfo";
    public static final String SELECTABLE_GROUP = "SelectableGroup";
    public static final String SELECTED = "Selected";
    public static final String trackedKey = "OnAutofillText";

    private SemanticsKeys() {
    }
}
