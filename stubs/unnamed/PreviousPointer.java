// Stand-in: Compose's PointerInputChangeEventProducer.PointerInputData under the renamed name PreviousPointer (bundled library code).
package unnamed;

public final class PreviousPointer {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public PreviousPointer(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
