/*
 * Stores click and load listeners and an enabled flag through the LayoutListener setters. The
 * eight content slots start null, and no shown method sets them.
 */
package unnamed;

public final class ListenerHolder implements LayoutListener {
    /**
     * Stays false until setEnabled is called.
     */
    public boolean enabled;
    public ActionHandler2 onClick;
    public ActionHandler2 onLoad;
    public xl1 topContent = null;
    public xl1 bottomContent = null;
    public xl1 leadingContent = null;
    public xl1 startContent = null;
    public xl1 centerContent = null;
    public xl1 endContent = null;
    public xl1 trailingContent = null;
    public xl1 overlayContent = null;

    @Override
    public final void setOnClick(Listener listener) {
        this.onClick = listener;
    }

    @Override
    public final void setOnLoad(Listener listener) {
        this.onLoad = listener;
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
