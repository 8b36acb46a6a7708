/*
 * Exercises DmCallController between the app's controller and controllers built in the test, under
 * Robolectric. setUp loads a session for each key, gives the second controller PeerSessionMedia,
 * and wires each transport to deliver. deliver turns an outgoing SessionEvent into a CallSignal
 * and hands it straight to the other controller's onSignal, optionally held behind a latch. The
 * tests cover a decline from the notification action, a busy callee, both sides calling at once,
 * and an unanswered call whose timers are fired by hand. await polls for state that other threads
 * change.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import dev.ixvedex.app.IxvedexApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.AudioTrack;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * The call controller's branches between the app's call controller (AppServices.getBridge()) and a
 * second device's controller: signals travel between them as the relay would hand them over (a
 * CallSignal per SessionEvent), media is the app's PeerSessionMedia over the org.webrtc stand-in.
 * (Placing, answering, muting and hanging up from the program's start: dev.ixvedex.app.CallsFromStartTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class DmCallControllerTest {
    /**
     * 64 hex characters each; "a1" sorts before "b2", so ALICE is the smaller key in the
     * simultaneous-call case.
     */
    static final String ALICE = "a1".repeat(32);
    static final String BOB = "b2".repeat(32);

    Context context;
    DmCallController alice;
    DmCallController bob;
    /**
     * deliver may be called from more than one controller's scope; the list's size after each add
     * becomes that signal's hex identifier.
     */
    final List<SessionEvent> sent = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        alice = ((IxvedexApp) context).getAppServices().getBridge();
        // Bob gets his own scope with a SupervisorJob on the default dispatcher, so a failing
        // child does not cancel his other work.
        CoroutineScope bobScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        bob = new DmCallController(context, bobScope);
        alice.loadSession(ALICE);
        bob.loadSession(BOB);
        // The WebRTC factory is initialized before PeerSessionMedia is created for Bob.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions());
        bob.media = new PeerSessionMedia(bob);
        // The transports bypass any relay: each outgoing event goes through deliver to the other
        // controller, tagged with the sender's key.
        alice.transport = e -> deliver(e, ALICE, bob);
        bob.transport = e -> deliver(e, BOB, alice);
    }

    /** Signals wait here until the test lets them through. */
    volatile java.util.concurrent.CountDownLatch gate = new java.util.concurrent.CountDownLatch(0);

    void deliver(SessionEvent e, String from, DmCallController to) {
        try {
            // With the default zero-count latch this returns at once; after a test installs a
            // one-count latch, every signal waits until it counts down, or at most 5 s, and is
            // then delivered anyway.
            gate.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
        sent.add(e);
        ConnectionAddress a = e.relayOffer;
        // A relay offer, when the event carries one, is rebuilt from the address fields with its
        // kind mapped by RelayKind.of; otherwise null passes through.
        RelayOffer offer = a == null ? null : new RelayOffer(RelayKind.of(a.requirement), a.host, a.firstKey, a.secondKey);
        // The sender is the from key and the only recipient is the event's peerId. The id is the
        // running count in hex, so the tenth signal sent gets "a".
        to.onSignal(new CallSignal(e.type.signalType(), e.callId, from, Collections.singletonList(e.peerId), e.content,
                DmCallController.nowSeconds(), Integer.toHexString(sent.size()), null, offer, e.relayReply));
    }

    @Test
    public void declinedFromTheNotificationEndsBothSides() throws Exception {
        String callId = alice.placeCall(BOB);
        await(() -> bob.callState.getValue() instanceof IncomingCallState);
        Intent decline = new Intent(Notifier.ACTION_DECLINE).putExtra("call_id", callId);
        // A receiver on a private action captures a real PendingResult through goAsync, giving
        // CallActionHandler one it can finish.
        android.content.BroadcastReceiver.PendingResult[] held = new android.content.BroadcastReceiver.PendingResult[1];
        context.registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                held[0] = goAsync();
            }
        }, new android.content.IntentFilter("test.HOLD"), Context.RECEIVER_NOT_EXPORTED);
        context.sendBroadcast(new Intent("test.HOLD"));
        // Idling the main looper delivers the broadcast, so held[0] is set before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.content.BroadcastReceiver.PendingResult pending = held[0];
        // Runs the decline handler to completion on the test thread against Bob's controller.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new CallActionHandler(decline, bob, pending, null, 0).invoke(scope, c));
        assertTrue(shadowOf(pending).getFuture().isDone());
        assertEquals(EndReason.REJECTED, ((EndedCallState) bob.callState.getValue()).reason);
        // Alice's side ends only once the rejection signal reaches her, possibly on another
        // thread, so it is awaited rather than read at once.
        await(() -> alice.callState.getValue() instanceof EndedCallState);
        assertEquals(EndReason.REJECTED, ((EndedCallState) alice.callState.getValue()).reason);
        await(() -> !alice.callLog.isEmpty());
        // Alice placed the call, so her log entry is an outgoing call recorded as declined.
        assertEquals(CallOutcome.DECLINED, alice.callLog.get(0).outcome);
        assertEquals(CallDirection.OUTGOING, alice.callLog.get(0).direction);
    }

    @Test
    public void aCallToSomeoneInACallIsBusy() throws Exception {
        String first = alice.placeCall(BOB);
        await(() -> bob.callState.getValue() instanceof IncomingCallState);
        DmCallController carol = new DmCallController(context,
                CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault())));
        String carolKey = "c3".repeat(32);
        carol.loadSession(carolKey);
        carol.media = new PeerSessionMedia(carol);
        carol.transport = e -> deliver(e, carolKey, bob);
        // Bob's transport is rewired so his replies go to the caller the event names: Carol's key
        // routes to Carol, any other key to Alice.
        bob.transport = e -> deliver(e, BOB, e.peerId.equals(carolKey) ? carol : alice);
        String second = carol.placeCall(BOB);
        // Bob is already ringing with Alice's call, so Carol's call ends as busy.
        await(() -> carol.callState.getValue() instanceof EndedCallState);
        assertEquals(EndReason.BUSY, ((EndedCallState) carol.callState.getValue()).reason);
        await(() -> !carol.callLog.isEmpty());
        assertEquals(CallOutcome.BUSY, carol.callLog.get(0).outcome);
        // The ringing call is untouched.
        assertEquals(first, ((IncomingCallState) bob.callState.getValue()).callId);
        assertTrue(!second.equals(first));
    }

    @Test
    public void bothCallingEachOtherEndsInOneCall() throws Exception {
        // A one-count latch holds both offers in deliver until both calls are placed, so each side
        // already has an outgoing call when it sees the other's.
        gate = new java.util.concurrent.CountDownLatch(1);
        String fromAlice = alice.placeCall(BOB);
        String fromBob = bob.placeCall(ALICE);
        gate.countDown();
        // Each side counts as connected once its state is ConnectedCallState with a connectedAt
        // set.
        await(() -> connectedAt(alice) != null && connectedAt(bob) != null);
        // The smaller key takes the peer's call: both are in Bob's call, each as it placed it.
        String winner = ALICE.compareTo(BOB) < 0 ? fromBob : fromAlice;
        assertEquals(winner, ((ConnectedCallState) alice.callState.getValue()).callId);
        assertEquals(winner, ((ConnectedCallState) bob.callState.getValue()).callId);
        assertEquals(CallDirection.OUTGOING, ((ConnectedCallState) alice.callState.getValue()).direction);
        assertEquals(CallDirection.OUTGOING, ((ConnectedCallState) bob.callState.getValue()).direction);
    }

    @Test
    public void unansweredCallEndsAsMissedOnBothSides() throws Exception {
        String callId = alice.placeCall(BOB);
        await(() -> bob.callState.getValue() instanceof IncomingCallState);
        // Waiting for offerSent also makes sure Alice's state is OutgoingCallState with the offer
        // out before the timers fire; the cast would fail on any other state.
        await(() -> ((OutgoingCallState) alice.callState.getValue()).offerSent);
        // The ring timers run out (after a minute on a device).
        bob.fireTimer("HANG_UP:" + callId, callId, SignalType.RING);
        alice.fireTimer("HANG_UP:" + callId, callId, SignalType.RING);
        // The same timeout ends the callee's side as missed and the caller's as no answer, and
        // each side's log records it.
        assertEquals(EndReason.MISSED, ((EndedCallState) bob.callState.getValue()).reason);
        assertEquals(EndReason.NO_ANSWER, ((EndedCallState) alice.callState.getValue()).reason);
        assertEquals(CallOutcome.MISSED, bob.callLog.get(0).outcome);
        assertEquals(CallOutcome.NO_ANSWER, alice.callLog.get(0).outcome);
        // No incoming-call notification remains once the missed call has ended.
        assertNull(shadowOf(context.getSystemService(NotificationManager.class)).getNotification(Notifier.INCOMING_CALL_ID));
        // The reset timer brings the ended call back to idle.
        alice.fireTimer("RINGING:" + callId, callId, SignalType.RESET);
        assertEquals(IdleCallState.INSTANCE, alice.callState.getValue());
    }

    /**
     * Null unless the controller is connected, so one await condition can test both sides.
     */
    static Long connectedAt(DmCallController c) {
        Object s = c.callState.getValue();
        return s instanceof ConnectedCallState ? ((ConnectedCallState) s).connectedAt : null;
    }

    /**
     * Polls every 10 ms for up to 5 s and throws AssertionError on timeout, because the conditions
     * read state that other threads update.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            Thread.sleep(10);
        }
    }
}
