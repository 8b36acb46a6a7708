package unnamed;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Marmot group rules (ProposalRulesValidator) over a group of three leaves, alice (the admin), bob and carol, whose
 * context's app_data_dictionary names the admins (0x8003) and the required components (1).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProposalRulesValidatorTest {
    private static final ProposalRulesValidator RULES = ProposalRulesValidator.INSTANCE;
    private final KeyPairHolder signature = SignatureKeys.generate();
    private final byte[] alice = key(1);
    private final byte[] bob = key(2);
    private final byte[] carol = key(3);

    private static byte[] key(int fill) {
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) fill);
        return key;
    }

    private KeyPackage keyPackage(byte[] identity) {
        return (KeyPackage) GroupState.newKeyPackage(identity, signature).keyPackage;
    }

    /** The group context: admins, and the required components besides (entries as component, data pairs). */
    private static List context(List<byte[]> admins, Object... entries) {
        ArrayList<AppDataEntry> list = new ArrayList<>();
        list.add(new AppDataEntry(32771, new AdminPolicyV1(new ArrayList<>(admins)).encode()));
        for (int i = 0; i < entries.length; i += 2) {
            list.add(new AppDataEntry((Integer) entries[i], (byte[]) entries[i + 1]));
        }
        return Collections.singletonList(new AppDataDictionary(list).toPayload());
    }

    /** The rules' view of the group at a leaf: its context, leaves (labels and nodes) and the leaf in question. */
    private IndexedHeap group(List context, int leaf) {
        List<String> labels = Arrays.asList(HexUtils.encode(alice), HexUtils.encode(bob), HexUtils.encode(carol));
        List<LeafNode> leaves = Arrays.asList(keyPackage(alice).leafNode, keyPackage(bob).leafNode, keyPackage(carol).leafNode);
        return new IndexedHeap(context, 3, leaf, new Mapper(6, labels), new Mapper(6, leaves));
    }

    private static List<PendingProposal> commit(int sender, Proposal... proposals) {
        ArrayList<PendingProposal> list = new ArrayList<>();
        for (Proposal proposal : proposals) {
            list.add(new PendingProposal(proposal, sender, null, 12));
        }
        return list;
    }

    @Test
    public void onlyAdminsChangeTheGroupAndItKeepsAnAdmin() {
        List context = context(Collections.singletonList(alice));
        // Standalone proposals: SelfRemove only, and not from the admin (it must demote itself first).
        RULES.validateProposal(group(context, 1), commit(1, new Proposal.SelfRemove()).get(0));
        assertThrows(IllegalArgumentException.class, () -> RULES.validateProposal(group(context, 1), commit(1, new Proposal.Remove(2)).get(0)));
        RULES.validateSelfRemove(group(context, 1));
        assertThrows(IllegalStateException.class, () -> RULES.validateSelfRemove(group(context, 0)));

        // A member commits its own SelfRemove or a single self-Update, not another's removal; the admin may.
        RULES.validateCommit(group(context, 1), commit(1, new Proposal.SelfRemove()), 1);
        RULES.validateCommit(group(context, 1), commit(1, new UpdateProposal(keyPackage(bob).leafNode)), 1);
        assertThrows(IllegalStateException.class, () -> RULES.validateCommit(group(context, 1), commit(1, new Proposal.Remove(2)), 1));
        RULES.validateCommit(group(context, 0), commit(0, new Proposal.Remove(2)), 0);

        // Admin depletion: removing the only admin's leaf, or an AppDataUpdate that empties the admin policy.
        assertThrows(IllegalStateException.class, () -> RULES.validateCommit(group(context, 0), commit(0, new Proposal.Remove(0)), 0));
        assertThrows(IllegalStateException.class, () -> RULES.validateCommit(group(context, 0),
                commit(0, new ExtensionProposal(9, 32771, ExtensionMarker.NONE)), 0));
        // Handing the admin role to bob in the same commit keeps an admin.
        RULES.validateCommit(group(context, 0), commit(0, new ExtensionProposal(9, 32771,
                new ExtensionValue(new AdminPolicyV1(new ArrayList<>(Collections.singletonList(bob))).encode())), new Proposal.Remove(0)), 0);
    }

    @Test
    public void requirementsOfTheGroupHold() {
        // account-devices-v1 (0x800d) required: a member may commit within its own account, and the requirement stays.
        List devices = context(Collections.singletonList(alice), 1, Exceptions.encodeComponentIds(Collections.singletonList(32781)));
        RULES.validateCommit(group(devices, 1), commit(1, new Proposal.Add(keyPackage(bob))), 1);
        assertThrows(IllegalStateException.class, () -> RULES.validateCommit(group(devices, 1), commit(1, new Proposal.Add(keyPackage(carol))), 1));
        assertThrows(IllegalStateException.class, () -> RULES.validateCommit(group(devices, 0),
                commit(0, new Proposal.GroupContextExtensions(context(Collections.singletonList(alice)))), 0));

        // Agent text stream roles (0x8006, flags 2: 62162) that the joiner's leaf does not advertise.
        byte[] roles = new byte[12];
        roles[0] = 2;
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> RULES.validateRoles(group(context(Collections.singletonList(alice), 32774, roles), 2)));
        assertTrue(refused.getMessage(), refused.getMessage().contains("f2d2"));
        RULES.validateRoles(group(context(Collections.singletonList(alice)), 2));
    }
}
