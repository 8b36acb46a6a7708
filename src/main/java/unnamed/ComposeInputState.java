package unnamed;

import java.util.List;

/**
 * The chat composer's input as BoundAction's emoji (kind 4) and mention (kind 17) picks write it: the text field, the mention
 * spans (Token) of its text, and the text a pick last wrote. NoteComposer is the one implementation (its mentions are spansState).
 */
public abstract class ComposeInputState extends MentionSource {
    public final InputFieldState inputField;
    public final MutableState2 spansState;
    public String text = "";

    protected ComposeInputState(TextFieldState2 textState) {
        super(textState);
        this.inputField = textState;
        this.spansState = kf3.a0(jd1.f);
    }

    public final List currentSpans() {
        return (List) spansState.getValue();
    }
}
