// Stand-in: Coil's ExifOrientationPolicy under the name ResizeMode (bundled library code): IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL.
package unnamed;

public enum ResizeMode {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL
}
