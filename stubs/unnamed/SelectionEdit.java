// Stand-in: Compose's SetSelectionCommand under the name SelectionEdit (bundled library code).
package unnamed;

public final class SelectionEdit implements EditCommandBase {
    public final int start;
    public final int end;

    public SelectionEdit(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ')';
    }
}
