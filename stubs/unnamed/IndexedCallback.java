// Stand-in: a kind-dispatched result callback under the name IndexedCallback (bundled library code); kind 21 = the webxdc diagnostics report (copies it to the clipboard, sets the copied flag).
package unnamed;

public final class IndexedCallback implements ActionHandler2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Kind 4: the text toolbar's end of action mode (ActionModeController: its action mode is gone). */
    public IndexedCallback(int kind, Object first) {
        this(kind, first, null);
    }

    @Override
    public Object invoke(Object report) {
        if (kind == 4) {
            ((ActionModeController) first).actionMode = null;
            return hu5.a;
        }
        if (first instanceof AndroidTextClipboard) {
            ((AndroidTextClipboard) first).setText(new RichText(String.valueOf(report)));
        }
        if (second instanceof vm3) {
            ((vm3) second).setValue(Boolean.TRUE);
        }
        return hu5.a;
    }
}
