// Stand-in: Compose's vector path node 'V' under the readable name PathVerticalTo (bundled library code).
package unnamed;

public class PathVerticalTo extends z54 {
    public PathVerticalTo(float y) {
        super('V', y);
    }
}
