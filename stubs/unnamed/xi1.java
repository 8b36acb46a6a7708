// Stand-in: a Compose animation type under the renamed name xi1 (bundled library code; only WrappedLambda's restart names it, nothing in the tree builds one).
package unnamed;

public interface xi1 {
}
