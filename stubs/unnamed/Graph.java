// Stand-in: Compose's Alignment type under the readable name Graph (bundled library code; ChangeSize's alignment); the top of the alignment type chain, every alignment object (rs, qs, ps) is one.
package unnamed;

public interface Graph {
}
