// Stand-in: Compose's GridCells.Adaptive(48.dp) under the renamed name wt1 (bundled library code; the size is folded into the no-argument constructor).
package unnamed;

public final class wt1 implements yt1 {
    public final float minSize = 48.0F;
}
