// Stand-in: Compose's vector path node 'L' under the readable name PathLineTo (bundled library code).
package unnamed;

public class PathLineTo extends l54 {
    public PathLineTo(float x, float y) {
        super('L', x, y);
    }
}
