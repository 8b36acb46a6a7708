// Stand-in: a library type under the renamed name o00 (bundled library code); only Icons.M's frame (StateContinuation) holds
// one, and what it is is not in the tree.
package unnamed;

public interface o00 {
}
