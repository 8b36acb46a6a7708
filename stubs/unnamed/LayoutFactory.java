// Stand-in: a layout factory role under the readable name LayoutFactory (bundled library code); the merged holder that implements it makes no layout.
package unnamed;

public interface LayoutFactory {
    LayoutResult createLayout(LayoutInput input, LayoutSpec spec);
}
