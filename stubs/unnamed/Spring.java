// Stand-in: a drag's fling state (a float ref holding the velocity) under the renamed name Spring (bundled library code); as a FloatHolder (value) the drag handlers keep the progress the drag reached in it.
package unnamed;

public class Spring extends FloatHolder {
    public float velocity;
}
