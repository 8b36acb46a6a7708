// Stand-in: Compose's DeleteSurroundingTextInCodePointsCommand under the name DeleteSurroundingCodePointsEdit (bundled library code).
package unnamed;

public final class DeleteSurroundingCodePointsEdit implements EditCommandBase {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * Keeps both lengths even when negative, which Compose's command rejects.
     */
    public DeleteSurroundingCodePointsEdit(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ')';
    }
}
