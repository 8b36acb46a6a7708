// Stand-in: Ktor's websocket FrameType under the renamed name PayloadSource (bundled library code): a frame's kind,
// whether it is a control frame and its opcode.
package unnamed;

public enum PayloadSource {
    TEXT(false, 1),
    BINARY(false, 2),
    CLOSE(true, 8),
    PING(true, 9),
    PONG(true, 10);

    public final boolean controlFrame;
    public final int opcode;

    PayloadSource(boolean controlFrame, int opcode) {
        this.controlFrame = controlFrame;
        this.opcode = opcode;
    }
}
