// Stand-in: a type of the layout factory role (LayoutFactory) under the readable name LayoutInput (bundled library code).
package unnamed;

public interface LayoutInput {
}
