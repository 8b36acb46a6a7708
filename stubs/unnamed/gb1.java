// Stand-in: a dialog handle under the renamed name gb1 (bundled library code): ComposeContentLambda 10 binds its dismiss() as the close action; no dialog of this name is made in the tree.
package unnamed;

public abstract class gb1 {
    public abstract void dismiss();
}
