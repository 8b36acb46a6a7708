// Stand-in: Compose's DrawStyle under the renamed name p71 (bundled library code).
package unnamed;

public interface p71 {
}
