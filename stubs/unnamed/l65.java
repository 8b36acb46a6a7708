// Stand-in: Material3's SheetValue under the renamed name l65 (bundled library code).
package unnamed;

public enum l65 {
    Hidden,
    Expanded,
    PartiallyExpanded
}
