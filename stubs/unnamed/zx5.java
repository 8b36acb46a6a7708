// Stand-in: Compose's vector defaults (DefaultFillType) under the renamed name zx5 (bundled library code).
package unnamed;

public class zx5 {
    /** PathFillType.NonZero. */
    public static final int a = 0;
}
