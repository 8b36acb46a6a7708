// Stand-in: the placement block of IconSizeNode's measure under the readable name LayoutBlock (bundled library code): the icon
// with its animated offset. The stand-in runs no layout nodes; its body is not in the tree.
package unnamed;

public final class LayoutBlock implements qq1 {
    public final MeasuredItem placeable;
    public final IconSizeNode node;
    public final float offset;

    public LayoutBlock(MeasuredItem placeable, IconSizeNode node, float offset) {
        this.placeable = placeable;
        this.node = node;
        this.offset = offset;
    }

    @Override
    public Object j(Object scope) {
        throw new UnsupportedOperationException("LayoutBlock: body not in the tree");
    }
}
