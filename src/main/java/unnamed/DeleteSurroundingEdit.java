/*
 * Text-field edit commands that act on a snapshot, with the branch chosen by variant. Variants 0
 * and 1 work on a span before the selection start and a span after the selection end. Variant 0
 * counts the spans in chars, guarding against int overflow, and variant 1 widens a step to keep a
 * surrogate pair together. Any other variant first drops the composition, then replaces the text
 * between two absolute positions, clamped to the buffer. Both span variants handle the range after
 * the selection first, then re-read the selection before computing the range before it.
 */
package unnamed;

public final class DeleteSurroundingEdit extends LambdaBase implements Callback1, EditCommandBase {
    /**
     * Picks the branch in invoke; in the default branch, the two length fields act as absolute
     * positions.
     */
    public final int variant;
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingEdit(int lengthBeforeCursor, int lengthAfterCursor, int variant) {
        super(1);
        this.variant = variant;
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                TextFieldStateSnapshot textFieldStateSnapshot = (TextFieldStateSnapshot) obj;
                int lengthBeforeCursor = this.lengthBeforeCursor;
                int lengthAfterCursor = this.lengthAfterCursor;
                // Negative lengths fail the requirement before any text is touched.
                if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
                    Requires.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor
                            + " and " + lengthAfterCursor + " respectively.");
                }
                long selection = textFieldStateSnapshot.selection;
                TextBuffer buffer = textFieldStateSnapshot.buffer;
                int sentinels = Sentinels.DEFAULT_INDEX;
                // The selection is packed into a long: the start is in the high 32 bits and the
                // end in the low 32 bits.
                int selectionEnd = (int) (selection & 4294967295L);
                int deleteEnd = selectionEnd + lengthAfterCursor;
                // on int overflow delete up to the end of the buffer
                if (((selectionEnd ^ deleteEnd) & (lengthAfterCursor ^ deleteEnd)) < 0) {
                    deleteEnd = buffer.length();
                }
                CoroutineRunner.setSelection(textFieldStateSnapshot, (int) (textFieldStateSnapshot.selection & 4294967295L), Math.min(deleteEnd, buffer.length()));
                int selectionStart = (int) (textFieldStateSnapshot.selection >> 32);
                int deleteStart = selectionStart - lengthBeforeCursor;
                // The same overflow test applies to the subtraction, and the start is clamped at
                // 0; for example, start 3 with length 5 gives 0.
                CoroutineRunner.setSelection(textFieldStateSnapshot, Math.max(0, ((lengthBeforeCursor ^ selectionStart) & (selectionStart ^ deleteStart)) < 0 ? 0 : deleteStart), (int) (textFieldStateSnapshot.selection >> 32));
                return UnitValue.INSTANCE;
            }
            case 1: {
                TextFieldStateSnapshot textFieldStateSnapshot2 = (TextFieldStateSnapshot) obj;
                int i2 = this.lengthBeforeCursor;
                int lengthAfterCursor = this.lengthAfterCursor;
                if (i2 < 0 || lengthAfterCursor < 0) {
                    Requires.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + i2
                            + " and " + lengthAfterCursor + " respectively.");
                }
                int cursorDeletionStart = 0;
                // Steps back one char at a time and takes the rest of the text when it runs out. A
                // step takes two chars when the pair just before the cut is a high surrogate
                // followed by a low surrogate. With "a" then an emoji at indices 1–2 and the start
                // at 3, a length of 1 yields 2.
                for (int charsDeleted = 0; charsDeleted < i2; charsDeleted++) {
                    int next = cursorDeletionStart + 1;
                    long selection = textFieldStateSnapshot2.selection;
                    TextBuffer buffer = textFieldStateSnapshot2.buffer;
                    int defaultIndex = Sentinels.DEFAULT_INDEX;
                    int selectionStart = (int) (selection >> 32);
                    if (selectionStart <= next) {
                        cursorDeletionStart = selectionStart;
                        break;
                    }
                    char before = buffer.charAt(selectionStart - next - 1);
                    char current = buffer.charAt(((int) (textFieldStateSnapshot2.selection >> 32)) - next);
                    // keep surrogate pairs together
                    if (Character.isHighSurrogate(before) && Character.isLowSurrogate(current)) {
                        cursorDeletionStart += 2;
                    } else {
                        cursorDeletionStart = next;
                    }
                }
                int cursorDeletionEnd = 0;
                // Walks forward the same way from the selection end and stops at the buffer end;
                // with an emoji at 0–1 and the end at 0, a length of 1 yields 2.
                for (int charsDeleted3 = 0; charsDeleted3 < lengthAfterCursor; charsDeleted3++) {
                    int next = cursorDeletionEnd + 1;
                    long selection = textFieldStateSnapshot2.selection;
                    TextBuffer buffer = textFieldStateSnapshot2.buffer;
                    int defaultIndex = Sentinels.DEFAULT_INDEX;
                    if (((int) (4294967295L & selection)) + next >= buffer.length()) {
                        cursorDeletionEnd = buffer.length() - ((int) (textFieldStateSnapshot2.selection & 4294967295L));
                        break;
                    }
                    char before = buffer.charAt(((int) (textFieldStateSnapshot2.selection & 4294967295L)) + next - 1);
                    char current = buffer.charAt(((int) (4294967295L & textFieldStateSnapshot2.selection)) + next);
                    if (Character.isHighSurrogate(before) && Character.isLowSurrogate(current)) {
                        cursorDeletionEnd += 2;
                    } else {
                        cursorDeletionEnd = next;
                    }
                }
                long selection = textFieldStateSnapshot2.selection;
                int defaultIndex = Sentinels.DEFAULT_INDEX;
                int selectionEnd = (int) (4294967295L & selection);
                // The range after the selection is applied first; the selection start is then
                // re-read before the range before it is applied.
                CoroutineRunner.setSelection(textFieldStateSnapshot2, selectionEnd, cursorDeletionEnd + selectionEnd);
                int selectionStart = (int) (textFieldStateSnapshot2.selection >> 32);
                CoroutineRunner.setSelection(textFieldStateSnapshot2, selectionStart - cursorDeletionStart, selectionStart);
                return UnitValue.INSTANCE;
            }
            default: {
                TextFieldStateSnapshot textFieldStateSnapshot3 = (TextFieldStateSnapshot) obj;
                zm5 composition = textFieldStateSnapshot3.composition;
                TextBuffer buffer2 = textFieldStateSnapshot3.buffer;
                // Any active composition is cleared before the text changes.
                if (composition != null) {
                    textFieldStateSnapshot3.setComposition(null);
                }
                int lengthBeforeCursor2 = this.lengthBeforeCursor;
                // Both positions are clamped to the buffer and ordered; equal positions leave the
                // text unchanged.
                int start = RangeMath.clamp(lengthBeforeCursor2, 0, buffer2.length());
                int lengthAfterCursor2 = this.lengthAfterCursor;
                int end = RangeMath.clamp(lengthAfterCursor2, 0, buffer2.length());
                if (start != end) {
                    if (start < end) {
                        textFieldStateSnapshot3.replace(null, start, end);
                    } else {
                        textFieldStateSnapshot3.replace(null, end, start);
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
