// Stand-in: the predicate of kotlinx.collections.immutable's removeAll { } under the renamed name q0 (bundled library code):
// j(element) is true for an element to remove.
package unnamed;

public interface q0 {
    Object j(Object element);
}
