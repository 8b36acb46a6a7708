// Stand-in: Compose's LineHeightStyle under the renamed name tn2 (bundled library code).
package unnamed;

public class tn2 implements LineHeightStyle {
}
