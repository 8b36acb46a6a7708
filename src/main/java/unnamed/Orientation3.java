/*
 * Axis choice: vertical, horizontal, or both.
 */
package unnamed;

public enum Orientation3 {
    Vertical,
    Horizontal,
    Both
}
