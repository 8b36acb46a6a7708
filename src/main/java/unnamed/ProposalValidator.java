package unnamed;

import java.util.List;
import java.util.Set;

/**
 * A group's rule set over MLS proposals and commits (ProposalRulesValidator): the validation context is the group's
 * IndexedHeap (values: the group context's extensions, size: the tree's leaf count, freeHead: the leaf in question,
 * ids: each leaf's identity label, links: each leaf's node). A refused proposal or commit throws.
 */
public interface ProposalValidator {
    RuleName getName();

    /** Whether a group may run without these rules. */
    boolean isOptional();

    /** The extension types a group under these rules requires. */
    Set<Integer> getRequiredExtensionTypes();

    /** A proposal sent on its own (not in a commit). */
    void validateProposal(IndexedHeap context, PendingProposal proposal);

    /** A commit of these proposals (PendingProposal) by the member at senderLeafIndex. */
    void validateCommit(IndexedHeap context, List pendingProposals, int senderLeafIndex);

    /** The member at context.freeHead leaving through SelfRemove. */
    void validateSelfRemove(IndexedHeap context);

    /** A joiner (at context.freeHead) against the roles the group requires. */
    void validateRoles(IndexedHeap context);
}
