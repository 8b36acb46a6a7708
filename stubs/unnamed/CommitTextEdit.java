// Stand-in: Compose's CommitTextCommand (text, newCursorPosition) under the name CommitTextEdit (bundled library code).
package unnamed;

public final class CommitTextEdit implements EditCommandBase {
    public final RichText text;
    public final int newCursorPosition;

    public CommitTextEdit(RichText text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
