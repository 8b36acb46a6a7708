/*
 * Enforces group membership rules as a stateless singleton ProposalValidator. The group state
 * comes from an IndexedHeap: values holds the current group context extensions, getLabel maps a
 * leaf index to its identity, freeHead is the leaf checked by validateSelfRemove and
 * validateRoles, and links maps leaf indexes to LeafNodes. validateCommit runs four gates in
 * order, and the first failure ends it: the non-admin restriction, admin depletion,
 * account-devices-v1 and account-identity-proof. Each of the last two gates builds its own
 * post-commit context with IconCache.applyProposals. getAdmins is the shared source of admin
 * identities for both the current and the post-commit context.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.collections.builders.ListBuilder;

/**
 * Validates Proposals and resulting Commits for a group-event group.
 *
 * - only SelfRemove may be sent as a standalone proposal, and an admin must
 *   self-demote before a SelfRemove (MIP-01, MIP-03)
 * - a non-admin member may only commit a single self-Update, SelfRemove-only
 *   proposals or, under account-devices-v1, a same-account Commit (MIP-03)
 * - a Commit may not leave the group without admins (admin depletion)
 * - a joiner must advertise every agent text stream role the group requires
 *
 * Also enforces the account-devices-v1 (0x800d) and account-identity-proof
 * (0x8009) admission rules on any Commit of a group that requires them.
 */
public final class ProposalRulesValidator implements ProposalValidator {
    /**
     * Holds no per-call state, so one instance serves every group.
     */
    public static final ProposalRulesValidator INSTANCE = new ProposalRulesValidator();

    public static final Set<Integer> requiredExtensionTypes;
    static {
        Integer[] values = {
                62190,
                6
        };
        // Returned unchanged by getRequiredExtensionTypes; the set is built once when the class
        // loads.
        requiredExtensionTypes = ArrayUtils.setOf(values);
    }

    @Override
    public final void validateSelfRemove(IndexedHeap indexedHeap) {
        // Only an admin at freeHead is stopped; a non-admin, or a leaf with no label, returns at
        // once.
        if (!isAdminLeaf(indexedHeap, indexedHeap.freeHead)) {
            return;
        }
        Errors.fail("Admin must self-demote via GroupContextExtensions before SelfRemove (MIP-01)");
    }

    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final Set<Integer> getRequiredExtensionTypes() {
        return requiredExtensionTypes;
    }

    @Override
    public final RuleName getName() {
        // The rule name is the literal "group-event".
        return new RuleName(StringUtils.literal("group-event"));
    }

    @Override
    public final void validateProposal(IndexedHeap indexedHeap, PendingProposal pendingProposal) {
        ProposalContent p = pendingProposal.proposal;
        // SelfRemove can be sent as a standalone proposal; all others must
        // be bundled into a Commit (MIP-03).
        if (!(p instanceof SelfRemoveProposal)) {
            // Every proposal type other than SelfRemove is rejected, and the message names its
            // simple class name.
            Errors.reject(Texts.concat(
                    "Only SelfRemove may be sent as a standalone proposal (MIP-03), not ",
                    Reflect.kotlinClass(p.getClass()).getSimpleName()
            ));
        }
    }

    @Override
    public final void validateCommit(IndexedHeap indexedHeap, List pendingProposals, int senderLeafIndex) {
        // treeSize bounds the leaf indexes scanned by both the admin-depletion and the leaf-count
        // checks; leaves added by this commit lie outside that range.
        int treeSize = indexedHeap.size;
        List groupContext = (List) indexedHeap.values;
        // ---- Non-admin self-update / self-remove constraint ----
        // A non-admin member may only commit a single self-Update, a
        // SelfRemove-only Commit or, when the group requires
        // account-devices-v1, a Commit whose proposals stay within the
        // sender's own account.
        if (!pendingProposals.isEmpty() && !getAdmins(groupContext).isEmpty() && !isAdminLeaf(indexedHeap, senderLeafIndex)) {
            for (PendingProposal p : (List<PendingProposal>) pendingProposals) {
                // Only SelfRemoves sent by the committer's own leaf are skipped. The first other
                // proposal decides the outcome for the whole commit: the loop either breaks
                // (accepted) or throws.
                if (p.proposal instanceof SelfRemoveProposal && p.senderLeafIndex == senderLeafIndex) {
                    continue;
                }
                // This looks at the whole list, not at p. For example, a commit of just one Update
                // sent by leaf 3, committed by leaf 3, is accepted; adding any second
                // non-self-SelfRemove proposal makes it false.
                boolean singleSelfUpdate = pendingProposals.size() == 1
                        && ((PendingProposal) pendingProposals.get(0)).proposal instanceof UpdateProposal
                        && ((PendingProposal) pendingProposals.get(0)).senderLeafIndex == senderLeafIndex;
                if (singleSelfUpdate
                        || IconCache.requiresAccountDevices(groupContext)
                        && IconCache.isSelfOnly(
                                senderLeafIndex,
                                new FunctionDispatcher(4, indexedHeap),
                                pendingProposals
                        )) {
                    break;
                }
                // The error lists the class name of every proposal in the commit, including the
                // skipped SelfRemoves.
                int capacity = CollectionHelpers.sizeOrDefault(pendingProposals, 10);
                ArrayList proposalTypes = new ArrayList(capacity);
                Iterator it = pendingProposals.iterator();
                while (it.hasNext()) {
                    proposalTypes.add(Reflect.kotlinClass(((PendingProposal) it.next()).proposal.getClass()).getSimpleName());
                }
                throw new IllegalStateException("MIP-03: non-admin members may only commit a single self-Update, SelfRemove-only proposals or (account-devices-v1) a same-account Commit; got " + proposalTypes + " from leaf " + senderLeafIndex);
            }
        }
        // ---- Admin depletion ----
        if (!getAdmins(groupContext).isEmpty()) {
            // The last GroupContextExtensions proposal of the commit supplies
            // the group context the admins are read from.
            ListSource pendingSource = new ListSource(1, pendingProposals);
            DatabaseQueryDispatcher toProposal = new DatabaseQueryDispatcher(3);
            MappedSequence mappedProposals = new MappedSequence(pendingSource, toProposal);
            FilteredIterator contextExtensions = new FilteredIterator(mappedProposals, true, Selectors.PROPOSAL_FILTER);
            FilterCursor contextCursor = new FilterCursor(contextExtensions);
            Object lastContextExtensions;
            // The cursor is drained so that the last matching entry is kept. With none,
            // contextAfter falls back to the current group context.
            if (!contextCursor.hasNext()) {
                lastContextExtensions = null;
            } else {
                lastContextExtensions = contextCursor.next();
                while (contextCursor.hasNext()) {
                    lastContextExtensions = contextCursor.next();
                }
            }
            AdminEntry contextEntry = (AdminEntry) lastContextExtensions;
            List contextAfter = contextEntry != null ? contextEntry.extensions : groupContext;

            // The last AppDataUpdate of the 0x8003 entry, if any, decides the
            // post-commit admins.
            ListSource pendingSource2 = new ListSource(1, pendingProposals);
            DatabaseQueryDispatcher toEntry = new DatabaseQueryDispatcher(4);
            MappedSequence mappedEntries = new MappedSequence(pendingSource2, toEntry);
            FilteredIterator entryProposals = new FilteredIterator(mappedEntries, true, Selectors.ENTRY_FILTER);
            FilterCursor entryCursor = new FilterCursor(entryProposals);
            Object lastPolicyUpdate = null;
            // Every entry is scanned and each ExtensionProposal of type 32771 (0x8003) overwrites
            // the previous one, so the last one in commit order wins.
            while (entryCursor.hasNext()) {
                Object next = entryCursor.next();
                if (((ExtensionProposal) next).type == 32771) {
                    lastPolicyUpdate = next;
                }
            }
            ExtensionProposal policyUpdate = (ExtensionProposal) lastPolicyUpdate;
            ValueResult valueResult = policyUpdate != null ? policyUpdate.value : null;
            Set postCommitAdmins;
            // There are four cases. An ExtensionValue has its admin policy keys parsed. The NONE
            // marker gives an empty set, which fails just below. Any other non-null value goes to
            // Errors.unreachable. With no 0x8003 update, getAdmins reads the admins of
            // contextAfter.
            if (valueResult instanceof ExtensionValue) {
                postCommitAdmins = ListUtils2.toSet(AdminPolicyKeys.parseAdminPolicy(((ExtensionValue) valueResult).data).keys());
            } else if (ComposeUiHelpers2.objectsEqual(valueResult, ExtensionMarker.NONE)) {
                postCommitAdmins = EmptySets.EMPTY;
            } else {
                if (valueResult != null) {
                    Errors.unreachable();
                    return;
                }
                postCommitAdmins = getAdmins(contextAfter);
            }
            // The post-Commit admin set must be non-empty.
            if (postCommitAdmins.isEmpty()) {
                Errors.fail("commit would leave the group with no admins (admin depletion)");
                return;
            }
            // Leaves leaving the group: the targets of Remove proposals plus the senders of
            // SelfRemove proposals.
            Set<Integer> removedInCommit = new LinkedHashSet<>();
            for (PendingProposal pp : (List<PendingProposal>) pendingProposals) {
                ProposalContent inner = pp.proposal;
                if (inner instanceof RemoveProposal) {
                    removedInCommit.add(((RemoveProposal) inner).removedIndex);
                    continue;
                }
                if (inner instanceof SelfRemoveProposal) {
                    removedInCommit.add(pp.senderLeafIndex);
                }
            }
            // Counts only existing leaves that survive the commit and whose label is a post-commit
            // admin; members joining through an Add in the same commit do not count. For example,
            // if the only admin sits at leaf 2 and the commit removes leaf 2, remaining is empty
            // and the commit fails.
            Set<String> remaining = new LinkedHashSet<>();
            for (int leafIndex = 0; leafIndex < treeSize; leafIndex++) {
                if (!removedInCommit.contains(leafIndex)) {
                    String leafIdentity = indexedHeap.getLabel(leafIndex);
                    if (leafIdentity != null && postCommitAdmins.contains(leafIdentity)) {
                        remaining.add(leafIdentity);
                    }
                }
            }
            if (remaining.isEmpty()) {
                Errors.fail("MIP-03: commit would leave the group without any admin members");
                return;
            }
        }

        // -------- account-devices-v1 (0x800d) admission rules --------

        final boolean accountDevicesRequired = IconCache.requiresAccountDevices(groupContext);

        int capacity = CollectionHelpers.sizeOrDefault(pendingProposals, 10);
        ArrayList proposals = new ArrayList(capacity);
        Iterator proposalIterator = pendingProposals.iterator();
        while (proposalIterator.hasNext()) {
            proposals.add(((PendingProposal) proposalIterator.next()).proposal);
        }
        // Group context as it would be after this commit.
        ComponentMap proposedContext = IconCache.applyProposals(groupContext, proposals);
        // 32781 is 0x800d. pcs is true when the post-commit required types include it, which also
        // covers a commit that turns the requirement on.
        final boolean pcs = IconCache.requiredTypes(proposedContext).contains(32781);

        // Once required, 0x800d must stay required, and no ExtensionProposal may target type
        // 32781.
        if (accountDevicesRequired) {
            if (!pcs) {
                Errors.fail("account-devices-v1: a group that requires 0x800d must keep requiring it");
                return;
            }
            if (!proposals.isEmpty()) {
                int size = proposals.size();
                int n = 0;
                while (n < size) {
                    Object element = proposals.get(n);
                    n++;
                    ProposalContent inner = (ProposalContent) element;
                    if (inner instanceof ExtensionProposal && ((ExtensionProposal) inner).type == 32781) {
                        Errors.fail("account-devices-v1: an AppDataUpdate may not target 0x800d in a group that requires it");
                        return;
                    }
                }
            }
        }

        // These checks run whenever the post-commit context requires 0x800d. The context itself,
        // each added KeyPackage, each added credential and each Update credential must all lack a
        // 32781 component.
        if (pcs) {
            if (proposedContext.containsComponent(32781)) {
                Errors.fail("account-devices-v1: the GroupContext may not carry a 0x800d entry");
                return;
            }
            int size = proposals.size();
            int n = 0;
            while (n < size) {
                Object element = proposals.get(n);
                n++;
                ProposalContent prop = (ProposalContent) element;
                if (prop instanceof AddProposal) {
                    ComponentMap defaults = ComponentMap.DEFAULT;
                    KeyPackage kp = ((AddProposal) prop).keyPackage;
                    boolean targetingInKp = Keys.fromList(kp.extensions).containsComponent(32781);
                    if (targetingInKp) {
                        Errors.fail("account-devices-v1: an added KeyPackage may not carry a 0x800d entry");
                        return;
                    }
                    boolean targetingInCred = Keys.fromList(kp.credential.extensions).containsComponent(32781);
                    if (!targetingInCred) {
                        continue;
                    }
                    Errors.fail("account-devices-v1: an added LeafNode may not carry a 0x800d entry");
                    return;
                }
                if (prop instanceof UpdateProposal) {
                    ComponentMap defaults = ComponentMap.DEFAULT;
                    boolean targetingInCred = Keys.fromList(((UpdateProposal) prop).credential.extensions).containsComponent(32781);
                    if (!targetingInCred) {
                        continue;
                    }
                    Errors.fail("account-devices-v1: an Update LeafNode may not carry a 0x800d entry");
                    return;
                }
            }

            // ---- Leaf-count constraint ----
            final Set<Integer> pendingRemove = new LinkedHashSet<>();
            // The same departing-leaf set as removedInCommit: Remove targets plus SelfRemove
            // senders.
            for (PendingProposal pp : (List<PendingProposal>) pendingProposals) {
                ProposalContent prop = pp.proposal;
                if (prop instanceof RemoveProposal) {
                    pendingRemove.add(((RemoveProposal) prop).removedIndex);
                    continue;
                }
                if (prop instanceof SelfRemoveProposal) {
                    pendingRemove.add(pp.senderLeafIndex);
                }
            }

            // Post-commit leaf counts: current leaves minus removes, plus added leaves.
            final Map<String, Integer> perAccount = new LinkedHashMap<>();
            for (int leafIndex = 0; leafIndex < treeSize; leafIndex++) {
                if (!pendingRemove.contains(leafIndex)) {
                    String post = indexedHeap.getLabel(leafIndex);
                    if (post != null) {
                        // Existing labels are lowercased with Locale.ROOT, so labels that differ
                        // only in case count toward one account.
                        String start = post.toLowerCase(Locale.ROOT);
                        perAccount.put(start, perAccount.getOrDefault(start, 0).intValue() + 1);
                    }
                }
            }
            ArrayList addedLeaves = new ArrayList();
            int proposalCount = proposals.size();
            int i = 0;
            while (i < proposalCount) {
                Object element = proposals.get(i);
                i++;
                if (element instanceof AddProposal) {
                    addedLeaves.add(element);
                }
            }

            int addedCount = addedLeaves.size();
            int j = 0;
            while (j < addedCount) {
                Object element = addedLeaves.get(j);
                j++;
                // An added member whose normalized key is null counts toward no account.
                String normalized = IconCache.normalizedKeyOf(((AddProposal) element).keyPackage.credential.identity);
                if (normalized == null) {
                    continue;
                }
                perAccount.put(normalized, perAccount.getOrDefault(normalized, 0).intValue() + 1);
            }

            final Map<String, Integer> overLimit = new LinkedHashMap<>();
            for (Map.Entry<String, Integer> entry : perAccount.entrySet()) {
                // The limit is inclusive: 20 leaves are allowed. For example, 19 surviving leaves
                // plus 2 Adds for one account make 21, and the commit fails.
                if (entry.getValue().intValue() > 20) {
                    overLimit.put(entry.getKey(), entry.getValue());
                }
            }
            if (!overLimit.isEmpty()) {
                Errors.fail("account-devices-v1: an account would hold more than 20 leaves (max_leaves_per_account)");
                return;
            }
        }

        // -------- account-identity-proof (0x8009) admission rules --------

        final boolean accountIdentityProofRequired = ComposeUtils.hasAccountIdentityProof(groupContext);

        int capacity2 = CollectionHelpers.sizeOrDefault(pendingProposals, 10);
        ArrayList proposals2 = new ArrayList(capacity2);
        Iterator proposalIterator2 = pendingProposals.iterator();
        while (proposalIterator2.hasNext()) {
            proposals2.add(((PendingProposal) proposalIterator2.next()).proposal);
        }
        // Rebuilt the same way as proposedContext; this gate does not reuse the earlier result.
        ComponentMap proposedContext2 = IconCache.applyProposals(groupContext, proposals2);
        // Whether the post-commit context still requires the proof; an
        // unreadable entry counts as not required.
        boolean accountIdentityProofRequiredAfter = false;
        try {
            // Component 1 holds the list of required extension types. If it is absent the list is
            // empty, so the proof counts as not required after the commit.
            byte[] requiredTypesData = proposedContext2.getComponentData(1);
            Collection requiredTypes = requiredTypesData != null
                    ? Exceptions.parseExtensionTypes(requiredTypesData)
                    : EmptyLists.EMPTY;
            accountIdentityProofRequiredAfter = requiredTypes.contains(32777);
        } catch (Exception e) {
        }

        // A group that requires 0x8009 (32777) may not drop it. Because a parse failure leaves the
        // after-flag false, such a failure in a group that requires the proof is also refused.
        if (accountIdentityProofRequired && !accountIdentityProofRequiredAfter) {
            throw new ProofRefusedException(
                    "account_identity_proof_refused: a commit may not stop requiring the account identity proof (0x8009)", 0);
        }
        // Applies when the proof is required before or after the commit, so a commit that turns
        // the requirement on must already satisfy it.
        if (accountIdentityProofRequired || accountIdentityProofRequiredAfter) {
            if (proposedContext2.containsComponent(32777)) {
                throw new ProofRefusedException(
                        "account_identity_proof_refused: the GroupContext may not carry a 0x8009 entry", 0);
            }
            for (PendingProposal element : (List<PendingProposal>) pendingProposals) {
                ProposalContent prop = element.proposal;
                // Every added member's credential must carry a valid proof.
                if (prop instanceof AddProposal) {
                    LeafNode credential = ((AddProposal) prop).keyPackage.credential;
                    // describeProofOrError yields null for an acceptable proof and a reason string
                    // otherwise.
                    final String proofError = ComposeUtils.describeProofOrError(credential);
                    if (proofError != null) {
                        // The identity bytes, joined with no separator through ByteHexFunction,
                        // identify the refused member; any other identity shows as "?".
                        final String fingerprint = credential.identity instanceof BytesHolder
                                && ((BytesHolder) credential.identity).bytes != null
                                ? ArrayUtils.joinBytes(
                                ((BytesHolder) credential.identity).bytes,
                                "",
                                new ByteHexFunction(1),
                                30
                        )
                                : null;
                        throw new ProofRefusedException(
                                "account_identity_proof_refused: the added member " + (fingerprint == null ? "?" : fingerprint) + " is refused: " + proofError,
                                0
                        );
                    }
                    continue;
                }
                // An Update's credential must name the sender's account and
                // carry a valid proof.
                if (prop instanceof UpdateProposal) {
                    LeafNode credential = ((UpdateProposal) prop).credential;
                    String senderLabel = indexedHeap.getLabel(element.senderLeafIndex);
                    // A leaf with no label never matches. Otherwise the decoded credential
                    // identity must equal the lowercased label exactly; for example, a label
                    // "Dev1" is compared with "dev1".
                    final String senderAccount = senderLabel == null
                            ? null
                            : senderLabel.toLowerCase(Locale.ROOT);
                    if (senderAccount == null || !ComposeUiHelpers2.objectsEqual(ComposeUtils.decodeIdentityString(credential.identity), senderAccount)) {
                        throw new ProofRefusedException(
                                "account_identity_proof_refused: an Update's credential does not name the account of the member that sent it",
                                0
                        );
                    }
                    final String updateError = ComposeUtils.describeProofOrError(credential);
                    if (updateError != null) {
                        throw new ProofRefusedException(
                                "account_identity_proof_refused: an Update of " + senderAccount + " is refused: " + updateError,
                                0
                        );
                    }
                }
            }
        }
    }

    /**
     * Admins come from the first source found: the 32771 (0x8003) policy keys, then the admins
     * list of the parsed group data, and otherwise an empty set.
     */
    public static Set getAdmins(List groupContext) {
        // The 0x8003 admin policy entry takes precedence over the group data.
        ComponentMap defaults = ComponentMap.DEFAULT;
        byte[] currentAdminPolicy = Keys.fromList(groupContext).getComponentData(32771);
        if (currentAdminPolicy != null) {
            return ListUtils2.toSet(AdminPolicyKeys.parseAdminPolicy(currentAdminPolicy).keys());
        }

        // Not present in this group context.
        Set defaultAdmins = GroupData.DEFAULTS;
        GroupData groupData = Exceptions.parseGroupData(groupContext);
        final List admins = (groupData == null) ? null : groupData.admins;
        return admins == null ? EmptySets.EMPTY : ListUtils2.toSet(admins);
    }

    /**
     * The label is matched against the admins of the current context exactly as stored, with no
     * case folding; a leaf with no label is never an admin.
     */
    public static boolean isAdminLeaf(IndexedHeap indexedHeap, int leafIndex) {
        String leafIdentity = indexedHeap.getLabel(leafIndex);
        if (leafIdentity == null) {
            return false;
        }
        return getAdmins((List) indexedHeap.values).contains(leafIdentity);
    }

    @Override
    public final void validateRoles(IndexedHeap indexedHeap) {
        // The joiner must advertise every role the group's 0x8006 entry requires.
        ComponentMap defaults = ComponentMap.DEFAULT;
        // Without a 32774 (0x8006) component, no roles are required.
        byte[] requiredBytes = Keys.fromList((List) indexedHeap.values).getComponentData(32774);
        if (requiredBytes == null) {
            return;
        }
        ComponentState requiredContent = AbstractValueEncoder.parseComponentState(requiredBytes);
        int requiredFlags = Flags.NONE;
        int requiredM = requiredContent.flags;

        ListBuilder requiredBuilder = CollectionUtil.newListBuilder();
        // Flag bits 1, 2 and 4 each add one role code, in that order. For example, flags 5 require
        // 62161 and 62164.
        if ((requiredM & 1) != 0) {
            requiredBuilder.add(Integer.valueOf(62161));
        }
        if ((requiredM & 2) != 0) {
            requiredBuilder.add(Integer.valueOf(62162));
        }
        if ((requiredM & 4) != 0) {
            requiredBuilder.add(Integer.valueOf(62164));
        }

        ListBuilder required = CollectionUtil.build(requiredBuilder);

        // Fast path: nothing is required.
        if (required.isEmpty()) {
            return;
        }

        int leafIndex = indexedHeap.freeHead;
        // Read the joiner's own leaf from the tree.
        LeafNode leafNode = (LeafNode) ((ActionHandler2) indexedHeap.links).get(leafIndex);
        if (leafNode == null) {
            Errors.invalid("Joiner's leaf is blank after tree reconstruction");
            return;
        }
        ArrayList missing = new ArrayList();
        ListIterator iterator = required.listIterator(0);
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Missing roles keep the bit order above and are all named in the rejection, not only
            // the first.
            if (!leafNode.capabilities.contains(((Number) element).intValue())) {
                missing.add(element);
            }
        }

        if (missing.isEmpty()) {
            return;
        }
        Errors.reject(
                "Joiner does not advertise agent text stream roles this group requires: ".concat(
                        ListUtils2.joinToString(
                                missing,
                                null,
                                null,
                                null,
                                new DatabaseQueryDispatcher(2),
                                31
                        ))
        );
    }

}
