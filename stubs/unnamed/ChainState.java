// Stand-in: Coil's interceptor chain state as its memory-cache reader sees it (bundled library code).
package unnamed;

public class ChainState {
    public boolean placeholderCached;

    // The MLS secret tree's role of the name (RatchetState): a sender's handshake and application
    // ratchets, each a chain secret and the next generation.
    public byte[] handshakeSecret;
    public int handshakeGeneration;
    public byte[] applicationSecret;
    public int applicationGeneration;

    public ChainState() {
    }

    public ChainState(byte[] handshakeSecret, int handshakeGeneration, byte[] applicationSecret, int applicationGeneration) {
        this.handshakeSecret = handshakeSecret;
        this.handshakeGeneration = handshakeGeneration;
        this.applicationSecret = applicationSecret;
        this.applicationGeneration = applicationGeneration;
    }

    /** Data-class copy: mask bits 0..3 keep the handshake secret, its generation, the application secret, its generation. */
    public static ChainState copy$default(ChainState state, byte[] handshakeSecret, int handshakeGeneration,
                                          byte[] applicationSecret, int applicationGeneration, int mask) {
        return new ChainState((mask & 1) != 0 ? state.handshakeSecret : handshakeSecret,
                (mask & 2) != 0 ? state.handshakeGeneration : handshakeGeneration,
                (mask & 4) != 0 ? state.applicationSecret : applicationSecret,
                (mask & 8) != 0 ? state.applicationGeneration : applicationGeneration);
    }
}
