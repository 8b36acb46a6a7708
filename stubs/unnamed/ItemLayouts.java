// Stand-in: a Material3 layout composable with three slots under the readable holder ItemLayouts (bundled library code; ComposableContent, which nothing in the tree builds): body not in the tree.
package unnamed;

public final class ItemLayouts {
    private ItemLayouts() {
    }

    public static void layout(Object first, Object modifier, Object second, Object content, Object composer, int changed, int defaults) {
        throw new UnsupportedOperationException("ItemLayouts.layout: body not in the tree");
    }
}
