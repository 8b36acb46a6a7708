// Stand-in: the block of androidx.collection's ScatterSet.forEach under the readable name ElementVisitor (bundled library code).
package unnamed;

public interface ElementVisitor {
    void visit(Object element);
}
