// Stand-in: Compose's vector default fill type under the readable name PathAttr; the value is zx5.a (bundled library code).
package unnamed;

public class PathAttr {
    public static final int defaultType = zx5.a;
}
