/*
 * Signal message with a required close reason (a null reason throws at construction) and the fixed
 * opcode CLOSE.
 */
package unnamed;

public final class CloseMessage implements SignalMessage {
    public final String reason;

    public CloseMessage(String reason) {
        reason.getClass();
        this.reason = reason;
    }

    @Override
    public final String opcode() {
        return "CLOSE";
    }
}
