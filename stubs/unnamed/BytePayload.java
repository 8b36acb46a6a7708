// Stand-in: Ktor's websocket Frame under the name BytePayload (bundled library code); UnsupportedFrameException only holds and prints it.
package unnamed;

public abstract class BytePayload {
}
