// Stand-in: a library type only LayoutLambda's restart names (bundled library code, nothing in the tree builds one).
package unnamed;

public interface LayoutMeasurer {
}
