// Stand-in: Compose's RecomposeScopeOwner under the renamed name bn0 (bundled library code).
package unnamed;

public interface bn0 {
}
