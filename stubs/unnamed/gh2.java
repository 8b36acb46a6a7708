// Stand-in: Compose's OnPlacedModifierNode under the renamed name gh2 (bundled library code): s is onPlaced(coordinates).
package unnamed;

public interface gh2 {
    void s(ih2 coordinates);
}
