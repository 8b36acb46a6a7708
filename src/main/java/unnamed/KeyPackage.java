package unnamed;

import java.util.List;

/**
 * RFC 9420 KeyPackage: version, cipher suite, HPKE init key, the member's leaf node, extensions
 * and the signature over all of them ("KeyPackageTBS", by the leaf's signature key).
 */
public final class KeyPackage implements Encodable, KeyPackageRef {
    public final int version;
    public final int cipherSuite;
    public final byte[] initKey;
    public final LeafNode leafNode;
    public final List extensions;
    public final byte[] signature;
    /** The leaf node under the name the group rules read (ProposalRulesValidator: its credential and extensions). */
    public final LeafNode credential;

    public KeyPackage(int version, int cipherSuite, byte[] initKey, LeafNode leafNode, List extensions, byte[] signature) {
        this.version = version;
        this.cipherSuite = cipherSuite;
        this.initKey = initKey;
        this.leafNode = leafNode;
        this.credential = leafNode;
        this.extensions = extensions;
        this.signature = signature;
    }

    public byte[] toBeSigned() {
        CborBuffer out = new CborBuffer('\0', 3);
        writeContent(out);
        return out.toByteArray();
    }

    private void writeContent(CborBuffer out) {
        out.writeUint16(version);
        out.writeUint16(cipherSuite);
        out.writeVarBytes(initKey);
        leafNode.writeTo(out);
        Extension.writeList(out, extensions);
    }

    @Override
    public void encode(CborBuffer out) {
        writeContent(out);
        out.writeVarBytes(signature);
    }

    /** KeyPackageRef = RefHash("MLS 1.0 KeyPackage Reference", KeyPackage). */
    @Override
    public byte[] reference() {
        return MlsCryptoKt.encodeHashedLabel("MLS 1.0 KeyPackage Reference", encode());
    }

    public boolean verify() {
        return MlsSignatures.verifyWithLabel("KeyPackageTBS", leafNode.signatureKey, toBeSigned(), signature);
    }

    public static KeyPackage read(TlsReader reader) {
        int version = reader.readUint16();
        int cipherSuite = reader.readUint16();
        byte[] initKey = reader.readVector();
        LeafNode leaf = new LeafNode(LeafKey.read(reader));
        List extensions = Extension.readList(reader);
        return new KeyPackage(version, cipherSuite, initKey, leaf, extensions, reader.readVector());
    }

    /** A KeyPackage from its MLSMessage form (wire format key_package) or its bare encoding. */
    public static KeyPackage fromBytes(byte[] bytes) {
        TlsReader reader = new TlsReader(bytes);
        if (bytes.length > 4 && bytes[0] == 0 && bytes[1] == 1 && bytes[2] == 0 && bytes[3] == 5) {
            MlsMessage message = MlsMessageCodec.read(reader);
            reader = new TlsReader(message.body);
        }
        KeyPackage keyPackage = read(reader);
        reader.finish("KeyPackage");
        return keyPackage;
    }

    /** The MLSMessage form (version 1, wire format key_package) a KeyPackage event carries. */
    public byte[] toMessageBytes() {
        return new MlsMessage(1, WireFormat.KEY_PACKAGE, encode()).toBytes();
    }
}
