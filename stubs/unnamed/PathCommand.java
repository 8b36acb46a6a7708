// Stand-in: Compose's vector PathNode under the renamed name PathCommand (bundled library code): the a64 base.
package unnamed;

public abstract class PathCommand extends a64 {
    public PathCommand(int flags) {
        super(flags);
    }
}
