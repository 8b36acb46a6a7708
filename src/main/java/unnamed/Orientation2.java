/*
 * A two-valued axis choice: Horizontal has ordinal 0 and Vertical has ordinal 1.
 */
package unnamed;

public enum Orientation2 {
    Horizontal,
    Vertical
}
