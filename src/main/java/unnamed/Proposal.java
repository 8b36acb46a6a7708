/*
 * Defines the MLS proposal kinds this engine handles and their wire form: a 16-bit type followed
 * by a body that depends on the type. Because encode is final, every subclass writes its type
 * first and supplies only encodeBody. read reverses this: it reads the type and then calls the
 * matching parser. Add carries a KeyPackage, Remove a 32-bit leaf index, GroupContextExtensions an
 * extension list, and SelfRemove nothing.
 */
package unnamed;

import java.util.List;

/**
 * RFC 9420 proposals as this engine sends and applies them: Add (a KeyPackage), Remove (a leaf
 * index), GroupContextExtensions and SelfRemove (type 8, the leaving member removes itself).
 */
public abstract class Proposal implements Encodable, ProposalContent {
    public static final int ADD = 1;
    public static final int UPDATE = 2;
    public static final int REMOVE = 3;
    public static final int GROUP_CONTEXT_EXTENSIONS = 7;
    public static final int SELF_REMOVE = 8;

    public final int type;

    protected Proposal(int type) {
        this.type = type;
    }

    @Override
    public final void encode(CborBuffer out) {
        // The type goes before the body so that read can choose the parser; this order must stay
        // the same as in read.
        out.writeUint16(type);
        encodeBody(out);
    }

    protected abstract void encodeBody(CborBuffer out);

    public static Proposal read(TlsReader reader) {
        int type = reader.readUint16();
        // Type 2 (UPDATE) and any type not listed here have no case, so they throw MlsException.
        switch (type) {
            case ADD:
                return new Add(KeyPackage.read(reader));
            case REMOVE:
                // The leaf index is read as a uint32 and narrowed to int; encodeBody writes it
                // back with writeUint32.
                return new Remove((int) reader.readUint32());
            case GROUP_CONTEXT_EXTENSIONS:
                return new GroupContextExtensions(Extension.readList(reader));
            case SELF_REMOVE:
                return new SelfRemove();
            default:
                throw new MlsException("Unsupported proposal type " + type);
        }
    }

    public static final class Add extends AddProposal {
        public Add(KeyPackage keyPackage) {
            super(keyPackage);
        }

        @Override
        protected void encodeBody(CborBuffer out) {
            keyPackage.encode(out);
        }
    }

    public static final class Remove extends RemoveProposal {
        public final int removed;

        public Remove(int removed) {
            super(removed);
            this.removed = removed;
        }

        @Override
        protected void encodeBody(CborBuffer out) {
            out.writeUint32(removed);
        }
    }

    public static class GroupContextExtensions extends AdminEntry {
        public GroupContextExtensions(List extensions) {
            super(extensions);
        }
    }

    public static final class SelfRemove extends SelfRemoveProposal {
        public SelfRemove() {
            super();
        }

        /**
         * SelfRemove has no body, so only type 8 is written, and read consumes nothing after the
         * type.
         */
        @Override
        protected void encodeBody(CborBuffer out) {
        }
    }
}
