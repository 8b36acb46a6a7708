package unnamed;

/** The contact card's status bar and its info icon; statusBar's body is not in the tree (nothing builds the card). */
public final class StatusViews {
    private StatusViews() {
    }

    public static void statusBar(StatusFlow status, String contactKey, Callback1 onOpenDialog, Object modifier, Object composer, int changed) {
        throw new UnsupportedOperationException("StatusViews.statusBar: body not in the tree");
    }

    /** The expand row's info icon (path data not in the tree): a placeholder vector. */
    public static IconImage infoIcon() {
        return standin.material.Icons.named("infoIcon");
    }
}
