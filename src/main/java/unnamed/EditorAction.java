/*
 * A single function object whose behavior is chosen by caseIndex and applied to the owning
 * EditorNode. Case 0 marks the state dirty and touched before inserting text. Case 2 inserts text
 * without marking. Case 1 appends the state's current value to a list, and any other index commits
 * text by replacing the selection. The Event2 constructor always picks index 3, so it lands in the
 * commit path.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class EditorAction extends FunctionBase implements ActionHandler2 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 and 2 reaches commitInput.
     */
    public final int caseIndex;
    public final EditorNode owner;

    public EditorAction(EditorNode node, Event2 event) {
        super(1);
        this.caseIndex = 3;
        this.owner = node;
    }

    public EditorAction(EditorNode node, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = node;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch(this.caseIndex) {
            case 0: {
                return this.insertAndMark(((RichText)arg1));
            }
            case 1: {
                return this.invoke(((List)arg1));
            }
            case 2: {
                return this.insertPlain(((RichText)arg1));
            }
            default: {
                return this.commitInput(((RichText)arg1));
            }
        }
    }

    private final Boolean commitInput(RichText input) {
        Boolean result;
        // A non-editable field rejects the input and reports false without touching the state.
        if(!this.owner.editable) {
            result = Boolean.FALSE;
        }
        else {
            TextInputSession session = this.owner.state.session;
            StringBuilder builder = null;
            Unit done;
            if(session != null) {
                // With a live session the edit runs as a reset followed by a commit of the input,
                // and the resulting value goes to both the session and the value-change callback.
                List commands = CollectionUtil.listOf(new EditOp[]{new ResetEditOp(), new CommitTextOp(input, 1)});
                LegacyFieldState state = this.owner.state;
                EditApplier applier = state.applier;
                ValueCallback callback = state.onValueChange;
                FieldValue newValue = applier.apply(commands);
                session.update(null, newValue);
                callback.accept(newValue);
                done = hu5.a;
            }
            else {
                done = null;
            }
            // Without an input session the selection is replaced directly in the current value.
            if(done == null) {
                FieldValue current = this.owner.value;
                CharSequence text = current.annotated.text;
                long selection = current.selection;
                // The selection packs start in the high 32 bits and end in the low 32 bits; for
                // example, start 1 and end 3 over "hello" with input "X" yields "hXlo".
                int start = (int)(selection >> 32);
                int end = (int)(selection & 0xFFFFFFFFL);
                if(end >= start) {
                    builder = new StringBuilder();
                    builder.append(text, 0, start);
                    builder.append(input);
                    builder.append(text, end, text.length());
                }
                else {
                    Errors.indexOutOfBounds(Messages.concat("End index (", end, ") is less than start index (", start, ")."));
                }
                String newText = builder.toString();
                int selectionStart = (int)(this.owner.value.selection >> 32);
                // The cursor lands right after the inserted text: in the example above 1 + 1 = 2,
                // packed as a collapsed range.
                int cursor = input.text.length() + selectionStart;
                long cursorRange = RangePacking.pack(cursor, cursor);
                this.owner.state.onValueChange.accept(new FieldValue(cursorRange, 4, newText));
            }
            result = Boolean.TRUE;
        }
        return result;
    }

    private final Boolean insertAndMark(RichText input) {
        MutableValue dirty = this.owner.state.dirty;
        Boolean value = Boolean.TRUE;
        dirty.setValue(value);
        this.owner.state.touched.setValue(value);
        EditorNode.insertText(this.owner, this.owner.state, input.text, this.owner.editable);
        return value;
    }

    private final Boolean insertPlain(RichText input) {
        EditorNode.insertText(this.owner, this.owner.state, input.text, this.owner.editable);
        return Boolean.TRUE;
    }

    /**
     * Returns false and leaves the list unchanged when the state has no current entry.
     */
    private final boolean invoke(List list) {
        if(this.owner.state.current() != null) {
            list.add(this.owner.state.current().value);
            return true;
        }
        return false;
    }
}
