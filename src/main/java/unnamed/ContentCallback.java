package unnamed;

/** The second value of ComposeBlock's `(Object, ActionCallback, ContentCallback, tag)` constructor; no caller in the tree uses it. */
public interface ContentCallback {
}
