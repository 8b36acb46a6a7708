package unnamed;

import java.util.List;

/**
 * The note composer's input: the text field, the mention spans (Token) found in its text and the
 * mention search text. ActionDispatcher kind 5 sends its text and clears it.
 */
public class NoteComposer {
    public final TextFieldState2 textState;
    /** The mention spans of the text, a List of Token. */
    public final MutableState2 mentions;
    public String searchText = "";

    public NoteComposer(TextFieldState2 textState) {
        this.textState = textState;
        this.mentions = kf3.a0(jd1.f);
    }

    public final List mentionCandidates() {
        return (List) this.mentions.getValue();
    }
}
