// Stand-in: Compose's snapshot observer input under the renamed name a95 (bundled library code): what MappingFunction's kind 0
// wraps with a fresh id.
package unnamed;

public interface a95 {
}
