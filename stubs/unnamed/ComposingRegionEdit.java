// Stand-in: Compose's SetComposingRegionCommand under the name ComposingRegionEdit (bundled library code).
package unnamed;

public final class ComposingRegionEdit implements EditCommandBase {
    public final int start;
    public final int end;

    public ComposingRegionEdit(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ')';
    }
}
