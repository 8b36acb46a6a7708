/*
 * Encodes and decodes the secrets sealed to one joiner in a Welcome: a length-prefixed joiner
 * secret, a one-byte presence flag with the optional path secret, and a PSK vector that is written
 * empty and must be empty on read.
 */
package unnamed;

/** RFC 9420 GroupSecrets of a Welcome: the joiner secret, the optional path secret and (empty) PSKs. */
public final class GroupSecrets implements Encodable {
    public final byte[] joinerSecret;
    public final byte[] pathSecret;

    public GroupSecrets(byte[] joinerSecret, byte[] pathSecret) {
        this.joinerSecret = joinerSecret;
        this.pathSecret = pathSecret;
    }

    @Override
    public void encode(CborBuffer out) {
        out.writeVarBytes(joinerSecret);
        if (pathSecret == null) {
            out.writeUint8(0);
        } else {
            out.writeUint8(1);
            out.writeVarBytes(pathSecret);
        }
        out.writeVarBytes(new byte[0]);
    }

    public static GroupSecrets read(TlsReader reader) {
        byte[] joiner = reader.readVector();
        // Any flag other than 1 counts as absent, so read yields a null path secret for it.
        byte[] path = reader.readUint8() == 1 ? reader.readVector() : null;
        if (reader.readVector().length != 0) {
            throw new MlsException("Welcome PSKs are not supported");
        }
        reader.finish("GroupSecrets");
        return new GroupSecrets(joiner, path);
    }
}
