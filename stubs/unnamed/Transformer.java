// Stand-in: a type DelegatingFlowCollector names (bundled library code, renamed Transformer); no caller reads a member.
package unnamed;

public interface Transformer {
}
