/*
 * Holds an RFC 9420 GroupInfo and moves it to and from bytes. toBeSigned writes every field except
 * the signature. encode writes those same bytes and then the signature as a vector. read takes the
 * fields back in that order, then calls finish on the reader with the type's name.
 */
package unnamed;

import java.util.List;

/** RFC 9420 GroupInfo: context, extensions (the ratchet tree, type 2), confirmation tag, signer and signature. */
public final class GroupInfo implements Encodable {
    public static final int RATCHET_TREE = 2;

    public final GroupContext context;
    public final List extensions;
    public final byte[] confirmationTag;
    public final int signer;
    public final byte[] signature;

    public GroupInfo(GroupContext context, List extensions, byte[] confirmationTag, int signer, byte[] signature) {
        this.context = context;
        this.extensions = extensions;
        this.confirmationTag = confirmationTag;
        this.signer = signer;
        this.signature = signature;
    }

    /**
     * Every field except the signature, in the order read expects; these are the bytes the
     * signature covers.
     */
    public byte[] toBeSigned() {
        CborBuffer out = new CborBuffer('\0', 3);
        context.encode(out);
        Extension.writeList(out, extensions);
        out.writeVarBytes(confirmationTag);
        out.writeUint32(signer);
        return out.toByteArray();
    }

    @Override
    public void encode(CborBuffer out) {
        out.writeBytes(toBeSigned());
        out.writeVarBytes(signature);
    }

    public static GroupInfo read(TlsReader reader) {
        GroupContext context = GroupContext.read(reader);
        List extensions = Extension.readList(reader);
        byte[] tag = reader.readVector();
        // The cast keeps the low 32 bits, so an index above Integer.MAX_VALUE reads as negative.
        int signer = (int) reader.readUint32();
        GroupInfo info = new GroupInfo(context, extensions, tag, signer, reader.readVector());
        reader.finish("GroupInfo");
        return info;
    }

    /**
     * Each entry is cast to Extension, so a list holding anything else throws; the first match
     * wins.
     */
    public byte[] extensionData(int type) {
        for (Object extension : extensions) {
            if (((Extension) extension).type == type) {
                return ((Extension) extension).data;
            }
        }
        return null;
    }
}
