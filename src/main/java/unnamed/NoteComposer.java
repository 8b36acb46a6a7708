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

    public NoteComposer(TextFieldState2 textState) {
        super(textState);
        this.mentions = this.spansState;
    }

    public final List mentionCandidates() {
        return (List) this.mentions.getValue();
    }

    /** MentionSupplier's name for the mention spans. */
    @Override
    public final List getTokens() {
        return mentionCandidates();
    }
}
