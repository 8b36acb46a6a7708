// Stand-in: Compose's vector default fill type under the readable name FillDefaults; the value is zx5.a (bundled library code).
package unnamed;

public class FillDefaults {
    public static final int DEFAULT = zx5.a;
}
