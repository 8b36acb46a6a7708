package unnamed;

/** The image a BlossomItem shows (a blob on a Blossom server); nothing in the tree builds one. */
public class BlossomImage {
}
