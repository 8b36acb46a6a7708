// Stand-in: Compose's LazyGridMeasuredItemProvider under a readable name of its own (bundled library code): LazyItemMeasurer
// implements it (the tree names it MeasuredItemFactory, a class of another role).
package unnamed;

public interface MeasuredItemSource {
    MeasuredItem measure(int index, int mainAxisOffset, int crossAxisSize, long constraints);
}
