package unnamed;

/** A text field's value (Compose's TextFieldValue as the key handler reads it): text, selection (a packed TextRange), composition. */
public final class EditorState {
    public final Key text;
    public final long selection;
    public final Object composition;

    public EditorState(Key text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    /** copy(text, selection, composition) with defaults: mask bit 1 keeps the text, 2 the selection, 4 the composition. */
    public static EditorState copy(EditorState from, Key text, long selection, int mask) {
        return new EditorState((mask & 1) != 0 ? from.text : text, (mask & 2) != 0 ? from.selection : selection, from.composition);
    }
}
