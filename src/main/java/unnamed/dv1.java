package unnamed;

/** The chat content state's text field value (ContentState.assoTextField), which the content only reads and drops: its shape is not in the tree. */
public interface dv1 {
}
