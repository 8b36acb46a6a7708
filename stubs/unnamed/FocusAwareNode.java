// Stand-in: Compose's CompositionLocalConsumerModifierNode (a node that reads composition locals) under the name FocusAwareNode
// (bundled library code). The tree's nodes call none of its members.
package unnamed;

public interface FocusAwareNode {
}
