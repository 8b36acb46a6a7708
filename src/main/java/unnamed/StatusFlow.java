package unnamed;

/** The contact card controller's session status stream (StatusViews.statusBar shows it); its producer is not in the tree. */
public interface StatusFlow {
}
