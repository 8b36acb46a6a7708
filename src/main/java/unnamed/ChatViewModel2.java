package unnamed;

/** A relay refusal as a line of text (ComposeLambda2 10): the relay's message, else its request key. */
public final class ChatViewModel2 {
    private ChatViewModel2() {
    }

    public static String describe(ErrorInfo error) {
        return error.text != null ? error.text : error.key;
    }
}
