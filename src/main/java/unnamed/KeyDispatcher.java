package unnamed;

import android.view.KeyEvent;
import java.util.List;

/**
 * A text field's hardware key handling (Compose's TextFieldKeyInput) as EventHandler's key branch reads it: typed text is
 * emitted as commands, other keys run their binding on the field's value.
 */
public abstract class KeyDispatcher {
    public final PendingValue pending = new PendingValue();
    public final boolean editable;
    public final KeyMapper keyMapper;
    public final KeyBindings keyBindings;
    public EditorState editorState;
    public final Object mapping;
    public final Input input;
    public final StateSink stateSink;
    public final DirtyFlag dirtyFlag;

    protected KeyDispatcher(boolean editable, KeyMapper keyMapper, KeyBindings keyBindings, EditorState editorState, Object mapping,
            Input input, StateSink stateSink, DirtyFlag dirtyFlag) {
        this.editable = editable;
        this.keyMapper = keyMapper;
        this.keyBindings = keyBindings;
        this.editorState = editorState;
        this.mapping = mapping;
        this.input = input;
        this.stateSink = stateSink;
        this.dirtyFlag = dirtyFlag;
    }

    /** Hands edit commands (a CommitTextCommand for typed text) to the field. */
    public abstract void emit(List commands);

    /** The code point a key types, or null. */
    public interface KeyMapper {
        Integer lookup(KeyEvent event);
    }

    /** The binding of a key, or null. */
    public interface KeyBindings {
        KeyBinding find(KeyEvent event);
    }

    /** The field's current layout. */
    public interface Input {
        Object current();
    }

    /** Takes the field's new value. */
    public interface StateSink {
        void update(EditorState value);
    }
}
