package unnamed;

/** The state EmptyState implements (active flag and the overlay it carries); its other implementors are not in the tree. */
public interface OverlayState {
    boolean isActive();

    Overlay getOverlay();
}
