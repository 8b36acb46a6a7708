package unnamed;

import java.util.ArrayList;
import java.util.List;

/** RFC 9420 Commit: proposals by value (ProposalOrRef type 1) and the optional UpdatePath. */
public final class Commit implements Encodable {
    public final List<Proposal> proposals;
    public final UpdatePath path;
    /** The epoch the commit was sent in, as the sync warning reads it (StateMachine case 17); the framing's epoch, set by whoever reads the message. */
    public long epoch;

    public Commit(List<Proposal> proposals, UpdatePath path) {
        this.proposals = proposals;
        this.path = path;
    }

    @Override
    public void encode(CborBuffer out) {
        CborBuffer list = new CborBuffer('\0', 3);
        for (Proposal proposal : proposals) {
            list.writeUint8(1);
            proposal.encode(list);
        }
        out.writeVarBytes(list.toByteArray());
        if (path == null) {
            out.writeUint8(0);
        } else {
            out.writeUint8(1);
            path.encode(out);
        }
    }

    public static Commit read(TlsReader reader) {
        TlsReader list = new TlsReader(reader.readVector());
        ArrayList<Proposal> proposals = new ArrayList<>();
        while (list.hasRemaining()) {
            int kind = list.readUint8();
            if (kind != 1) {
                throw new MlsException("Proposal references are not supported");
            }
            proposals.add(Proposal.read(list));
        }
        int present = reader.readUint8();
        return new Commit(proposals, present == 1 ? UpdatePath.read(reader) : null);
    }
}
