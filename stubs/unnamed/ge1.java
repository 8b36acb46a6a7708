// Stand-in: Compose's EnterExitState under the renamed name ge1 (bundled library code).
package unnamed;

public enum ge1 {
    PreEnter,
    Visible,
    PostExit
}
