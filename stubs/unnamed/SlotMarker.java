// Stand-in: the type of Compose's Composer.Empty marker under the readable name SlotMarker (bundled library code); EmptyMarker extends it, so the marker (qr1.EMPTY) is one.
package unnamed;

public interface SlotMarker {
}
