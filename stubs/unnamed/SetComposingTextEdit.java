// Stand-in: Compose's SetComposingTextCommand (text, newCursorPosition) under the name SetComposingTextEdit (bundled library code).
package unnamed;

public final class SetComposingTextEdit implements EditCommandBase {
    public final RichText text;
    public final int newCursorPosition;

    public SetComposingTextEdit(RichText text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
