// Stand-in: Compose foundation's TextFieldBuffer extensions (bundled library code).
package unnamed;

public final class EditHelpers {
    private EditHelpers() {
    }

    /** placeCursorAtEnd(): a collapsed selection after the buffer's last character. */
    public static void finalizeEdit(TextFieldStateSnapshot buffer) {
        int length = buffer.text.length();
        buffer.setSelection(TableInfoReader.packRange(length, length));
    }
}
