package unnamed;

/** The epoch's secret tree (RFC 9420 9) under the name the group builder uses; RatchetState is the implementation. */
public class SecretTree extends RatchetState {
    public SecretTree(int leafCount, byte[] encryptionSecret) {
        super(leafCount, encryptionSecret);
    }
}
