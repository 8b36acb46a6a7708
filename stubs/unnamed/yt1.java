// Stand-in: Compose's GridCells under the renamed name yt1 (bundled library code). The stand-in grid shows its items as a plain column, so the cells only describe themselves.
package unnamed;

public interface yt1 {
}
