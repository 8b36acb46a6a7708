// Stand-in: Compose's vector path node 'v' under the readable name PathRelativeVerticalTo (bundled library code).
package unnamed;

public class PathRelativeVerticalTo extends y54 {
    public PathRelativeVerticalTo(float dy) {
        super('v', dy);
    }
}
