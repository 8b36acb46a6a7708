// Stand-in: a type DelegatingFlowCollector names (bundled library code, renamed Scope); no caller reads a member.
package unnamed;

public interface Scope {
}
