// Stand-in: Compose foundation's TextFieldBuffer as TextFieldState.startEdit() hands it out (bundled library code).
package unnamed;

/** The working copy of a text field's value (TextFieldStateSnapshot) with the replace(start, end, text) spelling. */
public class EditBuffer extends TextFieldStateSnapshot {
    public EditBuffer(ji5 value) {
        super(value, null, null, 14);
    }

    /** Replaces the range and records it in the change list (so finishing the edit publishes it). */
    public final void replace(int start, int end, CharSequence text) {
        ((ElementVector) getSessions().view).add(TableInfoReader.packRange(start, end));
        replace(text, start, end);
    }
}
