/*
 * Encodes and decodes an MLS Welcome. encode writes the cipher suite as a uint16, then every
 * secret entry as one vector, then the encrypted GroupInfo. toMessageBytes wraps that body in an
 * MlsMessage of wire format WELCOME. fromMessageBytes reads it back in the same field order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** RFC 9420 Welcome: cipher suite, the group secrets sealed per new member, and the encrypted GroupInfo. */
public final class Welcome implements Encodable {
    public final int cipherSuite;
    public final List<EncryptedGroupSecrets> secrets;
    public final byte[] encryptedGroupInfo;

    public Welcome(int cipherSuite, List<EncryptedGroupSecrets> secrets, byte[] encryptedGroupInfo) {
        this.cipherSuite = cipherSuite;
        this.secrets = secrets;
        this.encryptedGroupInfo = encryptedGroupInfo;
    }

    @Override
    public void encode(CborBuffer out) {
        out.writeUint16(cipherSuite);
        // The entries are first gathered in their own buffer so the whole list goes out as a
        // single vector. Each entry is keyPackageRef, kemOutput and ciphertext, with no count.
        // Decoding reads that one vector back and splits it.
        CborBuffer list = new CborBuffer('\0', 3);
        for (EncryptedGroupSecrets entry : secrets) {
            list.writeVarBytes(entry.keyPackageRef);
            list.writeVarBytes(entry.encryptedGroupSecrets.kemOutput);
            list.writeVarBytes(entry.encryptedGroupSecrets.ciphertext);
        }
        out.writeVarBytes(list.toByteArray());
        out.writeVarBytes(encryptedGroupInfo);
    }

    public byte[] toMessageBytes() {
        return new MlsMessage(1, WireFormat.WELCOME, encode()).toBytes();
    }

    public static Welcome fromMessageBytes(byte[] bytes) {
        MlsMessage message = MlsMessageCodec.read(new TlsReader(bytes));
        // The wire format is checked before the body is parsed, so any other message kind throws
        // MlsException instead of being misread.
        if (message.wireFormat != WireFormat.WELCOME) {
            throw new MlsException("not a Welcome");
        }
        TlsReader reader = new TlsReader(message.body);
        int suite = reader.readUint16();
        TlsReader list = new TlsReader(reader.readVector());
        ArrayList<EncryptedGroupSecrets> secrets = new ArrayList<>();
        // With no count, the loop ends when the list vector is used up, so an empty vector gives
        // an empty secrets list.
        while (list.hasRemaining()) {
            secrets.add(new EncryptedGroupSecrets(list.readVector(), new HpkeCiphertext(list.readVector(), list.readVector())));
        }
        Welcome welcome = new Welcome(suite, secrets, reader.readVector());
        reader.finish("Welcome");
        return welcome;
    }
}
