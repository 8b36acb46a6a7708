// Stand-in: a type DelegatingFlowCollector names (bundled library code, renamed LockHandle); no caller reads a member.
package unnamed;

public interface LockHandle {
}
