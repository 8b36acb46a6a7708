package unnamed;

/**
 * The composer's text field (Compose's TextFieldState) under the name BoundAction's emoji and mention picks use; TextFieldState2
 * is the one implementation: commitEdit, finishEdit and snapshot are its commit, endEdit and currentValue.
 */
public interface InputFieldState {
    EditBuffer startEdit();

    void commit(TextFieldStateSnapshot buffer);

    void endEdit(boolean notify);

    ji5 currentValue();

    default void commitEdit(TextFieldStateSnapshot buffer) {
        commit(buffer);
    }

    default void finishEdit(boolean notify) {
        endEdit(notify);
    }

    default ji5 snapshot() {
        return currentValue();
    }
}
