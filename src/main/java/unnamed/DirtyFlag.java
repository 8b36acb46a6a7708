package unnamed;

/** Marks a text field's state as touched by a key binding. */
public final class DirtyFlag {
    public boolean dirty;
}
