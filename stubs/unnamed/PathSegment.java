// Stand-in: Compose's vector PathNode under the renamed name PathSegment (bundled library code): the a64 base.
package unnamed;

public abstract class PathSegment extends a64 {
    public PathSegment(int flags) {
        super(flags);
    }
}
