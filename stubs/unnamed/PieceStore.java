// Stand-in: a text field library type only FlowLambda's restarts name (bundled library code, nothing in the tree builds one).
package unnamed;

public interface PieceStore {
}
