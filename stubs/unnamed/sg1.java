// Stand-in: the owner a ScopeKey modifier element carries, under the renamed name sg1 (bundled library code; no caller in the
// tree reads a member of it).
package unnamed;

public interface sg1 {
}
