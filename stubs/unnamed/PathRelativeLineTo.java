// Stand-in: Compose's vector path node 'l' under the readable name PathRelativeLineTo (bundled library code).
package unnamed;

public class PathRelativeLineTo extends t54 {
    public PathRelativeLineTo(float dx, float dy) {
        super('l', dx, dy);
    }
}
