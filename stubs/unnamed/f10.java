// Stand-in: okio's ByteString under the obfuscated name f10 (bundled library code): kmerge's ByteBlock; i = ByteString.EMPTY.
package unnamed;

public class f10 extends ByteBlock {
    public static final f10 i = new f10(new byte[0]);

    public f10(byte[] data) {
        super(data);
    }
}
