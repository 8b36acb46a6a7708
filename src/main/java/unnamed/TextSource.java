package unnamed;

/** The text source a BaseSelector holds; nothing in the tree builds one. */
public class TextSource {
}
