// Stand-in: the type of Compose's Composer.Empty marker under the name EmptyMarker (bundled library code); the marker is qr1.EMPTY.
package unnamed;

public interface EmptyMarker extends ib, SlotMarker {
}
