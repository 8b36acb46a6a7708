package unnamed;

/** A text field key binding (Compose's KeyCommand): repeatable ones act only on an editable field; run applies it. */
public abstract class KeyBinding {
    public final boolean repeatable;

    protected KeyBinding(boolean repeatable) {
        this.repeatable = repeatable;
    }

    /** Applies the command to the prepared selection; false when the key counts as unhandled. */
    public abstract boolean run(ResultHolder selection);
}
