package unnamed;

import java.util.List;

/**
 * The composer's input (the chat screen's): the text field, the mention spans (Token) found in its text and the
 * mention search text (ComposeInputState: its mentions are spansState). ActionDispatcher kind 5 sends its text and clears it; MentionSupplier reads it as its MentionSource.
 */
public class NoteComposer extends ComposeInputState {
    /** The mention spans of the text, a List of Token. */
    public final MutableState2 mentions;
    public String searchText = "";

    // --- the mention-span keeper's names (DispatchTask kind 10: spans kept in step as the text changes) ---

    /** The text field (textState) as the keeper edits it. */
    public final MentionField textFieldState;

    /** The mention spans' state (mentions). */
    public final MutableState2 rangesState;

    /** The text the spans were last kept in step with: ComposeInputState's text (BoundAction's mention pick writes it too). */
    public final String getLastText() {
        return this.text;
    }

    public final void setLastText(String value) {
        this.text = value;
    }

    public NoteComposer(TextFieldState2 textState) {
        super(textState);
        this.mentions = this.spansState;
        this.textFieldState = new MentionField(textState);
        this.rangesState = this.mentions;
    }

    public final List mentionCandidates() {
        return (List) this.mentions.getValue();
    }

    /** MentionSupplier's name for the mention spans. */
    @Override
    public final List getTokens() {
        return mentionCandidates();
    }

    /** The mention spans (DispatchTask kind 10's name for mentionCandidates). */
    public final List ranges() {
        return mentionCandidates();
    }

    /** Whether the text field is in an edit session (its spans are then left for a later pass). */
    public final boolean isBusy() {
        return Boolean.TRUE.equals(this.textState.editing.getValue());
    }
}
