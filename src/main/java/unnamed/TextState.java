package unnamed;

/** A text host's state: the buffer of texts not shown yet, made on first use (TextViewAction kind 0). */
public final class TextState {
    public TextBuffer buffer;
}
