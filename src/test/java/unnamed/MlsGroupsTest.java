/*
 * Drives full MLS group lifecycles between in-process accounts with no relay. Each Account pairs
 * an MlsGroupManager with a MarmotInboundProcessor wired to that manager's state; Welcome bytes go
 * to receiveWelcome, and commits and messages are wrapped by groupEvent under an exporter secret
 * and fed to receive. A commit is wrapped with the exporter secret captured before the committer
 * built it, because receivers still sit in that earlier epoch. Outcomes are checked by result type
 * and by comparing exporter secrets between members. The last test exercises GroupStateStore's
 * line log after a torn write.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.sync.MutexKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Marmot/MLS groups between accounts, each with its MlsGroupManager driven by the tree's
 * MarmotInboundProcessor: create, add by KeyPackage and join from the Welcome, messages both
 * ways, replays and forgeries refused, a removed member shut out, leaving.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MlsGroupsTest {
    /** One account: its key, its groups and the inbound processor over them. */
    static final class Account {
        /**
         * The Nostr key pair. Its public key doubles as the MLS identity and as the author inside
         * rumors.
         */
        final byte[] secret = Keys.newPrivateKey();
        final String pubkey = Keys.publicKeyOf(secret);
        /**
         * The MLS signature key pair, separate from the Nostr key, used for KeyPackages and group
         * creation.
         */
        final KeyPairHolder signature = SignatureKeys.generate();
        final MlsGroupManager manager = new MlsGroupManager();
        final MarmotInboundProcessor inbound = new MarmotInboundProcessor();

        /**
         * Wires the processor by hand to this account's own manager: group store, epoch storage
         * and the KeyPackage store that publishKeyPackage fills. It also gets a fresh unlocked
         * mutex and its own seenIds set, so no two accounts share processing state.
         */
        Account() {
            inbound.groupStore = manager;
            inbound.storage = manager.epochs;
            inbound.helper = manager.store;
            inbound.lock = MutexKt.Mutex(false);
            inbound.seenIds = new LinkedHashSet<String>();
        }

        /**
         * The hex pubkey decoded to bytes is the MLS credential identity; members() later returns
         * it as the same hex pubkey strings.
         */
        byte[] identity() {
            return HexUtils.decode(pubkey);
        }

        /** A KeyPackage this account holds the keys of; its MLSMessage bytes as a KeyPackage event carries them. */
        byte[] publishKeyPackage(String eventId) {
            KeyPackageBundle bundle = GroupState.newKeyPackage(identity(), signature);
            // The bundle, with its private keys, is stored under eventId. receiveWelcome must
            // later get the same id, which it places in the Welcome's "e" tag.
            manager.store.add(bundle, eventId);
            return ((KeyPackage) bundle.keyPackage).toMessageBytes();
        }

        /** The inner event (a rumor) of a chat message of this account. */
        String rumor(String text) {
            // Hand-built JSON: text is inserted unescaped, so it must not contain quotes or
            // backslashes. created_at is fixed so rumors are deterministic.
            return "{\"pubkey\":\"" + pubkey + "\",\"created_at\":1700000000,\"kind\":9,\"tags\":[],\"content\":\"" + text + "\"}";
        }

        Object receive(GroupEvent event) throws Exception {
            // Bridges the suspend function to Java: runBlocking hands the lambda a continuation,
            // which is passed as processGroupEvent's trailing continuation parameter.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> inbound.processGroupEvent(event, continuation));
        }

        Object receiveWelcome(String eventId, byte[] welcome) throws Exception {
            // A minimal Welcome event: its id is the hex hash of the Welcome bytes, its content is
            // Base64, and one "e" tag names the KeyPackage event the Welcome answers.
            WelcomeEvent event = new WelcomeEvent() {
                public String getId() {
                    return HexUtils.encode(Digests.hash(welcome));
                }

                public String getContent() {
                    return Base64.getEncoder().encodeToString(welcome);
                }

                public List<List<String>> getTags() {
                    return Collections.singletonList(Arrays.asList("e", eventId));
                }
            };
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> inbound.processWelcome(event, null, continuation));
        }
    }

    /** A kind-445 event: the MLS message under the group's outer key (encrypted with the sender's current epoch). */
    static GroupEvent groupEvent(String groupId, byte[] message, byte[] outerKey) {
        // The outer key must equal the receiver's current exporter secret for the layer to open; a
        // random key yields Undecryptable, as in the forgery test.
        String content = OuterLayer.encrypt(message, outerKey);
        return new GroupEvent() {
            public String getContent() {
                return content;
            }

            public String groupIdTag() {
                return groupId;
            }
        };
    }

    /**
     * Deterministic, distinct event ids for small n. Each KeyPackage in these tests uses its own n
     * (1 to 8) so Welcomes match the right bundle.
     */
    private static String eventId(int n) {
        return HexUtils.encode(Digests.hash(new byte[]{(byte) n}));
    }

    @Test
    public void twoMembersCreateJoinTalkAndRemovedMemberIsShutOut() throws Exception {
        Account alice = new Account();
        Account bob = new Account();
        Account carol = new Account();
        // Starts a group holding only Alice; each addMembers call is a commit that advances the
        // epoch.
        String group = alice.manager.createGroup(alice.identity(), alice.signature, Collections.emptyList());

        // Bob's KeyPackage is added; he joins from the Welcome.
        byte[] bobKeyPackage = bob.publishKeyPackage(eventId(1));
        GroupState.CommitOutcome added = alice.manager.addMembers(group, Collections.singletonList(bobKeyPackage));
        Object joined = bob.receiveWelcome(eventId(1), added.welcome);
        assertTrue(String.valueOf(joined), joined instanceof WelcomeJoined);
        assertEquals(group, ((WelcomeJoined) joined).groupId);
        assertEquals(Arrays.asList(alice.pubkey, bob.pubkey), bob.manager.getGroup(group).members());
        // Equal exporter secrets show Bob reached the same epoch as Alice.
        assertArrayEquals(alice.manager.exporterSecret(group), bob.manager.exporterSecret(group));

        // A message each way.
        byte[] hello = alice.manager.encrypt(group, alice.rumor("hello").getBytes(StandardCharsets.UTF_8));
        GroupEvent helloEvent = groupEvent(group, hello, alice.manager.exporterSecret(group));
        Object read = bob.receive(helloEvent);
        assertTrue(String.valueOf(read), read instanceof ApplicationMessage);
        assertTrue(((ApplicationMessage) read).json.contains("\"content\":\"hello\""));
        // Alice created the group, so she holds leaf 0, which also puts her first in members().
        assertEquals(0, ((ApplicationMessage) read).senderIndex);
        byte[] reply = bob.manager.encrypt(group, bob.rumor("hi").getBytes(StandardCharsets.UTF_8));
        // Bob's exporter secret serves as the outer key because both share one epoch.
        Object readReply = alice.receive(groupEvent(group, reply, bob.manager.exporterSecret(group)));
        assertTrue(String.valueOf(readReply), readReply instanceof ApplicationMessage);
        assertTrue(((ApplicationMessage) readReply).json.contains("\"pubkey\":\"" + bob.pubkey + "\""));

        // The same event again is a replay.
        assertTrue(bob.receive(helloEvent) instanceof Duplicate);

        // Carol joins; Bob applies the commit that adds her.
        byte[] carolKeyPackage = carol.publishKeyPackage(eventId(2));
        // Captured before the commit, since Bob still holds this epoch when he receives the
        // commit.
        byte[] outerBeforeAdd = alice.manager.exporterSecret(group);
        GroupState.CommitOutcome addCarol = alice.manager.addMembers(group, Collections.singletonList(carolKeyPackage));
        Object applied = bob.receive(groupEvent(group, addCarol.commit, outerBeforeAdd));
        assertTrue(String.valueOf(applied), applied instanceof CommitApplied);
        assertTrue(carol.receiveWelcome(eventId(2), addCarol.welcome) instanceof WelcomeJoined);
        assertArrayEquals(alice.manager.exporterSecret(group), carol.manager.exporterSecret(group));

        // Bob is removed: Carol applies the commit, Bob cannot read the next message.
        byte[] outerBeforeRemove = alice.manager.exporterSecret(group);
        GroupState.CommitOutcome removeBob = alice.manager.removeMembers(group, Collections.singletonList(bob.pubkey));
        assertTrue(carol.receive(groupEvent(group, removeBob.commit, outerBeforeRemove)) instanceof CommitApplied);
        // The removed member's result is not asserted; only what he can read afterwards is
        // checked.
        bob.receive(groupEvent(group, removeBob.commit, outerBeforeRemove));
        byte[] secret = alice.manager.encrypt(group, alice.rumor("after").getBytes(StandardCharsets.UTF_8));
        GroupEvent secretEvent = groupEvent(group, secret, alice.manager.exporterSecret(group));
        Object carolReads = carol.receive(secretEvent);
        assertTrue(String.valueOf(carolReads), carolReads instanceof ApplicationMessage);
        Object bobReads = bob.receive(secretEvent);
        assertFalse(String.valueOf(bobReads), bobReads instanceof ApplicationMessage);
        // Passes if Bob either dropped the group or is stuck on an exporter secret that differs
        // from Alice's.
        assertFalse(bob.manager.isMember(group) && Arrays.equals(bob.manager.exporterSecret(group), alice.manager.exporterSecret(group)));

        // Carol leaves: her SelfRemove proposal is staged by Alice and committed.
        byte[] leave = carol.manager.leaveGroup(group);
        // Carol's proposal goes out under her exporter secret, which still equals Alice's. It is
        // only staged, and the epoch does not change until Alice commits.
        Object staged = alice.receive(groupEvent(group, leave, carol.manager.exporterSecret(group)));
        assertTrue(String.valueOf(staged), staged instanceof ProposalStaged);
        byte[] outerBeforeLeave = alice.manager.exporterSecret(group);
        GroupState.CommitOutcome commitLeave = alice.manager.buildCommit(group, Collections.emptyList());
        carol.receive(groupEvent(group, commitLeave.commit, outerBeforeLeave));
        assertFalse(carol.manager.isMember(group));
        // Once the commit is applied, only Alice is left in the member list.
        assertEquals(Collections.singletonList(alice.pubkey), alice.manager.getGroup(group).members());
    }

    @Test
    public void forgedGroupEventsAreRefused() throws Exception {
        Account alice = new Account();
        Account bob = new Account();
        Account mallory = new Account();
        String group = alice.manager.createGroup(alice.identity(), alice.signature, Collections.emptyList());
        GroupState.CommitOutcome added = alice.manager.addMembers(group, Collections.singletonList(bob.publishKeyPackage(eventId(3))));
        assertTrue(bob.receiveWelcome(eventId(3), added.welcome) instanceof WelcomeJoined);

        // A KeyPackage whose signature was altered is refused by the tree's KeyPackageValidator; nothing changes.
        byte[] altered = new Account().publishKeyPackage(eventId(5));
        // Flips the lowest bit of the second-to-last byte. addMembers must throw an error
        // mentioning the signature.
        altered[altered.length - 2] ^= 1;
        try {
            alice.manager.addMembers(group, Collections.singletonList(altered));
            fail("an altered KeyPackage was added");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("signature"));
        }
        // Still epoch 1, the epoch after Bob's add: the refused KeyPackage produced no commit.
        assertEquals(1L, alice.manager.getGroup(group).context.epoch);

        // Under another key the outer layer does not open.
        byte[] message = alice.manager.encrypt(group, alice.rumor("x").getBytes(StandardCharsets.UTF_8));
        // The outer layer fails first here, which gives Undecryptable rather than
        // ProcessingFailure.
        assertTrue(bob.receive(groupEvent(group, message, Keys.newPrivateKey())) instanceof Undecryptable);

        // A flipped ciphertext byte fails the AEAD.
        byte[] tampered = alice.manager.encrypt(group, alice.rumor("y").getBytes(StandardCharsets.UTF_8));
        // The outer layer still opens under the right key, so the failure comes from the inner MLS
        // decryption.
        tampered[tampered.length - 3] ^= 1;
        assertTrue(bob.receive(groupEvent(group, tampered, alice.manager.exporterSecret(group))) instanceof ProcessingFailure);

        // An inner event claiming another author than the MLS sender is refused.
        byte[] impersonating = alice.manager.encrypt(group, mallory.rumor("not alice").getBytes(StandardCharsets.UTF_8));
        assertTrue(bob.receive(groupEvent(group, impersonating, alice.manager.exporterSecret(group))) instanceof ProcessingFailure);

        // A commit from a group of the same id that Mallory made fails the membership check.
        String malloryGroup = mallory.manager.createGroup(mallory.identity(), mallory.signature, Collections.emptyList());
        GroupState forged = mallory.manager.getGroup(malloryGroup);
        // Gives Mallory's own state Alice's group id (the hex id decoded) and epoch 1, keeping
        // Mallory's tree hash and extensions, so her commit addresses Bob's current epoch.
        forged.context = new GroupContext(1, 1, HexUtils.decode(group), 1L, forged.context.treeHash, new byte[0], forged.context.extensions);
        // The manager looks up states by group id, so Mallory's later addMembers acts on this
        // forged state.
        mallory.manager.states.put(group, forged);
        GroupState.CommitOutcome forgedCommit = mallory.manager.addMembers(group, Collections.singletonList(new Account().publishKeyPackage(eventId(4))));
        // Wrapped with Alice's real exporter secret so the outer layer opens and the refusal comes
        // from the deeper check.
        Object refused = bob.receive(groupEvent(group, forgedCommit.commit, alice.manager.exporterSecret(group)));
        assertFalse(String.valueOf(refused), refused instanceof CommitApplied);
        assertNotNull(bob.manager.getGroup(group));
        // Bob keeps the group at epoch 1, unchanged by the refused commit.
        assertEquals(1L, bob.manager.getGroup(group).context.epoch);
    }

    @Test
    public void lastLeafOfAnOddTreeCommitsAndEveryoneFollows() throws Exception {
        Account alice = new Account();
        Account bob = new Account();
        Account carol = new Account();
        Account dave = new Account();
        String group = alice.manager.createGroup(alice.identity(), alice.signature, Collections.emptyList());
        // One commit adds two members, giving leaves 0 (Alice), 1 (Bob) and 2 (Carol). Both join
        // from the same Welcome bytes.
        GroupState.CommitOutcome added = alice.manager.addMembers(group, Arrays.asList(bob.publishKeyPackage(eventId(6)), carol.publishKeyPackage(eventId(7))));
        assertTrue(bob.receiveWelcome(eventId(6), added.welcome) instanceof WelcomeJoined);
        assertTrue(carol.receiveWelcome(eventId(7), added.welcome) instanceof WelcomeJoined);

        // Carol sits at leaf 2 of a 3-leaf tree: her direct path leaves the encoded width, her filtered path does not.
        byte[] outer = carol.manager.exporterSecret(group);
        GroupState.CommitOutcome addDave = carol.manager.addMembers(group, Collections.singletonList(dave.publishKeyPackage(eventId(8))));
        assertTrue(alice.receive(groupEvent(group, addDave.commit, outer)) instanceof CommitApplied);
        assertTrue(bob.receive(groupEvent(group, addDave.commit, outer)) instanceof CommitApplied);
        assertTrue(dave.receiveWelcome(eventId(8), addDave.welcome) instanceof WelcomeJoined);
        // Alice and Dave matching Carol show that the commit from the odd tree's last leaf was
        // processed alike by all.
        assertArrayEquals(carol.manager.exporterSecret(group), alice.manager.exporterSecret(group));
        assertArrayEquals(carol.manager.exporterSecret(group), dave.manager.exporterSecret(group));

        byte[] message = dave.manager.encrypt(group, dave.rumor("hi all").getBytes(StandardCharsets.UTF_8));
        Object read = bob.receive(groupEvent(group, message, dave.manager.exporterSecret(group)));
        assertTrue(String.valueOf(read), read instanceof ApplicationMessage);
    }

    /** A record appended after a write that a crash cut short reads back with the one before it. */
    @Test
    public void aRecordAppendedAfterATornWriteReadsBack() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // A directory named after a fresh random pubkey, so this store shares no files with other
        // runs.
        java.io.File root = new java.io.File(app.getFilesDir(), "marmot/" + Keys.publicKeyOf(Keys.newPrivateKey()));
        GroupStateStore store = new GroupStateStore(FileSystem.SYSTEM, new Path2(root), new KeyStore(new SecureStore(app.getSharedPreferences("keys", 0))));
        Path file = store.messagesDir.resolve("g");
        GroupStateStore.appendLine(store, file, "one");
        // Appends a partial record with no trailing newline straight to the message file, as a
        // write cut short would leave it.
        java.nio.file.Files.write(new java.io.File(root, "messages/g").toPath(), "e1 0a1b".getBytes(StandardCharsets.UTF_8), java.nio.file.StandardOpenOption.APPEND);
        GroupStateStore.appendLine(store, file, "two");
        // Only the two whole records come back, and "two" is not merged with the partial bytes.
        assertEquals(Arrays.asList("one", "two"), GroupStateStore.readLines(store, file));
    }
}
