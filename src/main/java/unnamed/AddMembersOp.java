/*
 * Applies a membership change to the GroupCommitBuilder passed as the argument, then returns what
 * GroupCommitBuilder.build makes from that builder. Mode 0 adds each byte-array entry as a member.
 * Any other mode wraps the whole entry list in a single ProposalBody and queues it as a pending
 * proposal with code 12.
 */
package unnamed;

import java.util.ArrayList;

public final class AddMembersOp implements ActionHandler2 {
    public final int mode;
    public final ArrayList entries;

    public AddMembersOp(int mode, ArrayList entries) {
        this.mode = mode;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        CommitResult result = null;
        ArrayList entries = this.entries;
        GroupCommitBuilder builder = (GroupCommitBuilder) obj;
        switch (mode) {
            case 0:
                builder.getClass();
                // Mode 0 needs at least one entry. Each entry is cast to byte[], so an entry of
                // any other type throws ClassCastException before build is reached.
                if (!entries.isEmpty()) {
                    int size = entries.size();
                    int i = 0;
                    while (i < size) {
                        Object keyPackage = entries.get(i);
                        i++;
                        builder.addMember((byte[]) keyPackage);
                    }
                    result = GroupCommitBuilder.build(builder);
                } else {
                    Errors.illegalArgument("addMembers needs at least one KeyPackage");
                }
                return result;
            default:
                builder.getClass();
                ProposalBody body = new ProposalBody(entries);
                // The proposal takes the builder's current context and is appended to the
                // builder's own proposals list before build is called on that same builder.
                builder.proposals.add(new PendingProposal(body, builder.context, null, 12));
                return GroupCommitBuilder.build(builder);
        }
    }
}
