// Stand-in: Compose's TraversableNode.Companion.TraverseDescendantsAction under the readable name TraversalAction (bundled library code).
package unnamed;

public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
