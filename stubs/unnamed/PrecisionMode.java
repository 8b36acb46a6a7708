// Stand-in: Coil's Precision under the name PrecisionMode (bundled library code).
package unnamed;

public enum PrecisionMode {
    EXACT, INEXACT, AUTOMATIC
}
