// Stand-in: Compose's HandleState under the name SelectionMode (bundled library code): which text handles show.
package unnamed;

public enum SelectionMode {
    None,
    Selection,
    Cursor
}
