// Stand-in: Compose foundation's TextFieldBuffer under the readable name TextFieldStateSnapshot (bundled library code): the working copy of a text field's value.
package unnamed;

import java.util.List;

/**
 * text = the working text, selection = the packed selection, composition = the composing range (or null),
 * style = the highlight, runs = the composing annotations; getSessions() holds the changed ranges (its view is
 * an ElementVector: empty while nothing was changed). original = the value editing started from.
 */
public class TextFieldStateSnapshot {
    public final StringBuilder text;
    public long selection;
    public zm5 composition;
    public Object style;
    public List runs;
    public final ji5 original;
    /** The working text as the edit commands read it (length, charAt). */
    public final TextBuffer buffer;
    private final InputSession changes = new InputSession(new ElementVector(0, new Object[16]));

    /** TextFieldBuffer(initialValue, changeTracker, originalValue, offsetMapping) with R8's defaults mask (4: originalValue = initialValue). */
    public TextFieldStateSnapshot(ji5 value, Object changeTracker, Object originalValue, int mask) {
        this.original = (mask & 4) != 0 || !(originalValue instanceof ji5) ? value : (ji5) originalValue;
        this.text = new StringBuilder(value.g);
        this.buffer = new TextBuffer(this.text);
        this.selection = value.h;
        this.composition = value.i;
        this.style = value.j;
        this.runs = value.f;
    }

    public final InputSession getSessions() {
        return this.changes;
    }

    public final void setSelection(long selection) {
        this.selection = TableInfoReader.coerceRange(this.text.length(), selection);
    }

    /** replace(start, end, text): replaces the range with text (null deletes it); the selection collapses after the new text and the composition is dropped. */
    /** replace(start, end, text): the order EditBuffer and DispatchTask's mention keeper use. */
    public void replace(int start, int end, CharSequence text) {
        replace(text, start, end);
    }

    public final void replace(CharSequence replacement, int start, int end) {
        String inserted = replacement == null ? "" : replacement.toString();
        this.text.replace(start, end, inserted);
        int cursor = start + inserted.length();
        this.selection = TableInfoReader.packInts(cursor, cursor);
        this.composition = null;
    }

    public final void setComposition(zm5 composition) {
        this.composition = composition;
    }

    /** toTextFieldCharSequence(selection, composition, ...) with the defaults mask (1 selection, 2 composition: this buffer's). */
    public static ji5 toValue(TextFieldStateSnapshot buffer, long selection, zm5 composition, int mask) {
        long resolvedSelection = (mask & 1) != 0 ? buffer.selection : selection;
        zm5 resolvedComposition = (mask & 2) != 0 ? buffer.composition : composition;
        return new ji5(buffer.text.toString(), resolvedSelection, resolvedComposition, buffer.style,
                AppUtils.mergeComposition(resolvedComposition, buffer.runs));
    }

    /** ConvertFunction 20's call e(null): body not in the tree. */
    public final void e(Object value) {
        throw new UnsupportedOperationException("TextFieldStateSnapshot.e: body not in the tree");
    }
}
