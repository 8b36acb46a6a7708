// Stand-in: the outer session interface DelegatingFlowCollector implements beside FlowState (bundled library code,
// renamed ScopedCollector).
package unnamed;

public interface ScopedCollector extends FlowState {
}
