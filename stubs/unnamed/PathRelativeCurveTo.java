// Stand-in: Compose's vector path node 'c' under the readable name PathRelativeCurveTo (bundled library code).
package unnamed;

public class PathRelativeCurveTo extends r54 {
    public PathRelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }
}
