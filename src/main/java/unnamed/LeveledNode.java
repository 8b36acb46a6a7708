package unnamed;

/** A node with a level (StateMachineContinuation label 6 compares levels). */
public class LeveledNode {
    public final int level;

    public LeveledNode(int level) {
        this.level = level;
    }
}
