package unnamed;

/** The chat content's speaker selection (ContentComposable's `speaker`), which nothing in the tree makes: its shape is not in the tree. */
public interface Which {
}
