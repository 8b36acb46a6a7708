// Stand-in: a Compose animation type under the renamed name vq5 (bundled library code; only WrappedLambda's restart names it, nothing in the tree builds one).
package unnamed;

public interface vq5 {
}
