// Stand-in: the reorderable list's state (the dragged item's key, its scroll state, reset) under the renamed name ResetHolder (bundled library code).
package unnamed;

/** The tree only passes it on (LambdaAdapter case 4, ScrollCoroutine); the members ScrollCoroutine reads are its owner's to add. */
public class ResetHolder {
}
