// Stand-in: Compose's text-selection Handle enum under the name AnchorType (bundled library code).
package unnamed;

public enum AnchorType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
