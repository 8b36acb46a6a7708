// Stand-in: Compose's RowColumnParentData (a child's layout weight) under the renamed name ValueHolder3 (bundled library code).
package unnamed;

public class ValueHolder3 {
    /** The weight; 0 means the child is not weighted. */
    public float value;
}
