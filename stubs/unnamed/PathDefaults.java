// Stand-in: Compose's vector default fill type under the readable name PathDefaults; the value is zx5.a (bundled library code).
package unnamed;

public class PathDefaults {
    public static final int fillType = zx5.a;
}
