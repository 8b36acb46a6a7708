// Stand-in: Compose's VectorNode (the sealed base of a vector's groups and paths) under the renamed name ay5 (bundled library code); ElementNode is the same node under its readable name.
package unnamed;

public abstract class ay5 {
}
