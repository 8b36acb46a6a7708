package unnamed;

import java.util.List;

/**
 * A text field that mentions are typed in (MentionSupplier's source): its state and the mention spans (Token) already
 * in its text.
 */
public abstract class MentionSource {
    public final TextFieldState2 textState;

    protected MentionSource(TextFieldState2 textState) {
        this.textState = textState;
    }

    public abstract List getTokens();
}
