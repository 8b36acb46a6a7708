// Stand-in: Compose's BringIntoViewParent under the renamed name xo0 (bundled library code); ConditionalFlowNode only keeps one.
package unnamed;

public interface xo0 {
}
