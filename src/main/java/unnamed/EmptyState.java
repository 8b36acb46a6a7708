/*
 * An OverlayState that never has an overlay: isActive reports the constructor flag, and toString
 * prints Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState implements OverlayState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final Overlay getOverlay() {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty{" + (this.active ? "Active" : "New") + '}';
    }
}
