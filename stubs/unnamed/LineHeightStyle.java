// Stand-in: Compose's LineHeightStyle under the readable name LineHeightStyle (bundled library code); the one class is tn2.
package unnamed;

public interface LineHeightStyle {
}
