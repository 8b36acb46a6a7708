// Stand-in: Coil's Scale under the renamed name ScaleMode (bundled library code).
package unnamed;

public enum ScaleMode {
    FILL,
    FIT
}
