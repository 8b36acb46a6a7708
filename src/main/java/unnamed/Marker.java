package unnamed;

/** A marker type (ExtendedMarker extends it; TaskCallback's observer case takes one). No members. */
public interface Marker {
}
