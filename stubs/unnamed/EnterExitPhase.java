// Stand-in: Compose's EnterExitState under the readable name EnterExitPhase (bundled library code; ge1 is its other name, an
// enum of its own).
package unnamed;

public enum EnterExitPhase {
    PreEnter,
    Visible,
    PostExit
}
