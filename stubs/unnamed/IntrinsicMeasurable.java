// Stand-in: Compose's IntrinsicMeasurable (androidx.compose.ui.layout) under the tree's name (bundled library code); only the member MaxIntrinsicWidthFunction calls.
package unnamed;

public interface IntrinsicMeasurable {
    int maxIntrinsicWidth(int height);
}
