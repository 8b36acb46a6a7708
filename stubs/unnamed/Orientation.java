// Stand-in: Compose foundation's Orientation (a scroll or drag axis) under its real simple name (bundled library code).
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
