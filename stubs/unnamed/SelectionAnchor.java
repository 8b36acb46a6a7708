// Stand-in: Compose's Selection.AnchorInfo under the name SelectionAnchor (bundled library code); Selection2 only compares and prints it.
package unnamed;

public final class SelectionAnchor {
}
