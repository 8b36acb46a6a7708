package unnamed;

/** Whether a text is being edited (ComposableLambda3 kind 0 ends the edit when the new text is taken). */
public class EditState {
    public boolean editing;
}
