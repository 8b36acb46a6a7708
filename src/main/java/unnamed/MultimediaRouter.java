package unnamed;

/** The multimedia router a BaseSelector holds; nothing in the tree builds one. */
public class MultimediaRouter {
}
