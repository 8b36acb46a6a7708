// Stand-in: Material's SnackbarResult under the name SnackbarOutcome (bundled library code).
package unnamed;

public enum SnackbarOutcome {
    Dismissed,
    ActionPerformed
}
