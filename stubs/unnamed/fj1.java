// Stand-in: Compose's FlingBehavior under the renamed name fj1 (bundled library code). The stand-in lists do not fling.
package unnamed;

public interface fj1 {
}
