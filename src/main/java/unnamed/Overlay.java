package unnamed;

/** The overlay an OverlayState carries; nothing in the tree builds one. */
public class Overlay {
}
