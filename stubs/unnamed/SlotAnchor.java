// Stand-in: Compose's slot table Anchor under the name SlotAnchor (bundled library code).
package unnamed;

public class SlotAnchor {
    public int location;

    public SlotAnchor(int location) {
        this.location = location;
    }
}
