// Stand-in: Compose's vector path node 's' under the readable name PathRelativeReflectiveCurveTo (bundled library code).
package unnamed;

public class PathRelativeReflectiveCurveTo extends w54 {
    public PathRelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super('s', dx1, dy1, dx2, dy2);
    }
}
