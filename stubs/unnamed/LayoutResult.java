// Stand-in: a type of the layout factory role (LayoutFactory) under the readable name LayoutResult (bundled library code).
package unnamed;

public interface LayoutResult {
}
