// Stand-in: Compose's vector path node 'C' under the readable name PathCurveTo (bundled library code).
package unnamed;

public class PathCurveTo extends j54 {
    public PathCurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super('C', x1, y1, x2, y2, x3, y3);
    }
}
