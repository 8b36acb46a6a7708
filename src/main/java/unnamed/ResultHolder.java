package unnamed;

/**
 * The selection a key binding works on (Compose's TextFieldPreparedSelection): it starts at the field's value; the binding
 * moves state (the text) and flag (the selection, a packed TextRange).
 */
public final class ResultHolder {
    public final EditorState initial;
    public final Object mapping;
    public final Object layout;
    public final PendingValue pending;
    public Key state;
    public long flag;
    /** Kotlin's Ref.ObjectRef role of the merged name (LinkedNode's traversal result): the element. */
    public Object value;

    /** The Ref.ObjectRef form: an empty cell. */
    public ResultHolder(int unused) {
        this.initial = null;
        this.mapping = null;
        this.layout = null;
        this.pending = null;
    }

    public ResultHolder(EditorState initial, Object mapping, Object layout, PendingValue pending) {
        this.initial = initial;
        this.mapping = mapping;
        this.layout = layout;
        this.pending = pending;
        this.state = initial.text;
        this.flag = initial.selection;
    }
}
