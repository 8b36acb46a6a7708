// Stand-in: Compose's LayoutModifier under the renamed name nh2 (bundled library code); h is measure.
package unnamed;

public interface nh2 extends ph2 {
}
