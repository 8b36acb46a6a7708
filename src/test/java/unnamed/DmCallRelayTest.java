package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import dev.ixvedex.app.IxvedexApp;
import dev.ixvedex.app.data.db.IxvedexDb;

import java.util.ArrayList;
import java.util.List;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.json.Json;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.PeerConnectionFactory;

import standin.relay.LocalRelay;

/**
 * A call placed from one account rings at the other through the local relay: the signals go out
 * as kind 21059 wraps (RelaySignalParser.wrap) and come back through each side's subscription
 * (DmCallController.handle -> RelaySignalParser.unwrap).
 */
@RunWith(RobolectricTestRunner.class)
public class DmCallRelayTest {
    LocalRelay relay;
    CallScope scope;
    Job aliceSignals;
    Job bobSignals;

    /** The account's key held in memory (what the signer app does for the account). */
    static final class KeySigner implements Signer {
        final byte[] secret = Keys.newPrivateKey();
        final String pubkey = Keys.publicKeyOf(secret);

        @Override
        public Object publicKey(Continuation<? super String> c) {
            return pubkey;
        }

        @Override
        public Object sign(NostrEvent2 event, Continuation<? super NostrEvent2> c) {
            return Keys.sign(event, secret);
        }

        @Override
        public Object decrypt(String content, String pubkey, Continuation<? super String> c) {
            try {
                return Nip44.decrypt(content, Nip44.conversationKey(secret, HexUtils.decode(pubkey)));
            } catch (Exception e) {
                return null;
            }
        }
    }

    @Before
    public void setUp() {
        relay = new LocalRelay(0, false).start();
        scope = new CallScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(RuntimeEnvironment.getApplication()).createInitializationOptions());
    }

    @After
    public void tearDown() {
        aliceSignals.cancel(null);
        bobSignals.cancel(null);
        relay.stop();
    }

    DmCallController join(DmCallController controller, KeySigner signer) {
        RelayPool pool = new RelayPool(scope, null, url -> false, null);
        pool.setRelayList("settings", Collections.singletonList(relay.url()), RelayMode.FULL, null);
        controller.signer = signer;
        controller.transport = new RelaySignalTransport(pool, signer);
        controller.media = new LoopbackMedia(controller);
        controller.loadSession(signer.pubkey);
        Job job = DmCallSignalsKt.collectSignals(controller, pool, signer.pubkey);
        if (aliceSignals == null) {
            aliceSignals = job;
        } else {
            bobSignals = job;
        }
        return controller;
    }

    @Test
    public void callRingsAtThePeerThroughTheRelayAndConnects() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        KeySigner aliceKey = new KeySigner();
        KeySigner bobKey = new KeySigner();
        DmCallController alice = join(((IxvedexApp) context).getAppServices().getBridge(), aliceKey);
        DmCallController bob = join(new DmCallController(context, scope), bobKey);
        Thread.sleep(1000);

        String callId = alice.placeCall(bobKey.pubkey);
        await(() -> bob.callState.getValue() instanceof IncomingCallState);
        assertEquals(aliceKey.pubkey, ((IncomingCallState) bob.callState.getValue()).peerId);
        Notification ring = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(Notifier.INCOMING_CALL_ID);
        assertNotNull(ring);
        Intent screen = shadowOf(ring.fullScreenIntent).getSavedIntent();
        assertEquals(Notifier.CALL_ACTIVITY, screen.getComponent().getClassName());
        bob.acceptCall(callId, null, null, null);
        await(() -> DmCallControllerTest.connectedAt(alice) != null && DmCallControllerTest.connectedAt(bob) != null);

        bob.startStatePoller();
        await(() -> alice.callState.getValue() instanceof EndedCallState);
        assertEquals(EndReason.REMOTE_HANGUP, ((EndedCallState) alice.callState.getValue()).reason);
        assertEquals(CallOutcome.COMPLETED, alice.callLog.get(0).outcome);

        // The call is logged in Bob's chat with Alice: a "call" message holding the log entry.
        IxvedexDb db = ((IxvedexApp) context).getAppServices().db;
        String chatId = "dm:" + aliceKey.pubkey;
        await(() -> !callRows(db, chatId).isEmpty());
        MessageRow row = callRows(db, chatId).get(0);
        assertEquals(aliceKey.pubkey, row.senderPubkey);
        CallLogEntry logged = Json.Default.decodeFromString(t20.INSTANCE, row.text);
        assertEquals(callId, logged.callId);
        assertEquals(CallDirection.INCOMING, logged.direction);
        assertEquals(CallOutcome.COMPLETED, logged.outcome);
    }

    /** The chat's messages of type "call", read through the tree's messages query (DbQueryFunction 7). */
    static List<MessageRow> callRows(IxvedexDb db, String chatId) {
        try {
            List<?> rows = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> RoomHelpers.performSuspending(db, true, false, new DbQueryFunction(chatId, 7), (Continuation) c));
            List<MessageRow> calls = new ArrayList<>();
            for (Object r : rows) {
                if ("call".equals(((MessageRow) r).type)) {
                    calls.add((MessageRow) r);
                }
            }
            return calls;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        DmCallControllerTest.await(condition);
    }
}
