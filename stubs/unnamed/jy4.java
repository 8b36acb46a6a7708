// Stand-in: Compose's SemanticsModifierNode under the renamed name jy4 (bundled library code): R applies the node's semantics to the receiver.
package unnamed;

public interface jy4 {
    void R(gy4 receiver);
}
