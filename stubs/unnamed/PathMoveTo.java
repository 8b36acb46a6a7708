// Stand-in: Compose's vector path node 'M' under the readable name PathMoveTo (bundled library code).
package unnamed;

public class PathMoveTo extends m54 {
    public PathMoveTo(float x, float y) {
        super('M', x, y);
    }
}
