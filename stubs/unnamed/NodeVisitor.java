// Stand-in: the block of Compose's traverseDescendants (bundled library code): visit(node) says how the walk goes on.
package unnamed;

public interface NodeVisitor {
    TraversalAction visit(Object node);
}
