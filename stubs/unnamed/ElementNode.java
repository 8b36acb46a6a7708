// Stand-in: Compose's VectorNode (the sealed base of vector groups and paths) under the readable name ElementNode (bundled library code).
package unnamed;

public abstract class ElementNode extends ay5 {
}
