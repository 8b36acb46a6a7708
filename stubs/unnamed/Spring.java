// Stand-in: a drag's fling state (a float ref holding the velocity) under the renamed name Spring (bundled library code).
package unnamed;

public class Spring {
    public float velocity;
    /** The float ref's other use (the drag handlers): the progress the drag reached. */
    public float value;
}
