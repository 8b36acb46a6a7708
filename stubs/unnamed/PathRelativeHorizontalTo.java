// Stand-in: Compose's vector path node 'h' under the readable name PathRelativeHorizontalTo (bundled library code).
package unnamed;

public class PathRelativeHorizontalTo extends s54 {
    public PathRelativeHorizontalTo(float dx) {
        super('h', dx);
    }
}
