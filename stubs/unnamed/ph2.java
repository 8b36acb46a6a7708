// Stand-in: Compose's LayoutModifierNode under the renamed name ph2 (bundled library code); h is measure.
package unnamed;

public interface ph2 {
    q83 h(r83 scope, k83 measurable, long constraints);
}
