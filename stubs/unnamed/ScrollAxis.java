// Stand-in: Compose's Orientation as a lazy grid's layout info gives it, under the readable name ScrollAxis (bundled library code).
package unnamed;

public enum ScrollAxis {
    Vertical,
    Horizontal
}
