package unnamed;

/** The chat content's preview message (ContentComposable's `previewMessage`), which nothing in the tree makes: its shape is not in the tree. */
public interface dh4 {
}
