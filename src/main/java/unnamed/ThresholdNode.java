package unnamed;

/** A node that counts as reached by any node of its level or above. */
public class ThresholdNode extends LeveledNode {
    public ThresholdNode(int level) {
        super(level);
    }
}
