/*
 * Runs the call button's place-call coroutine body against a DmCallController whose transport only
 * records events and whose media fakes the offer. After the launched job is joined, one test
 * expects a single OFFER event to the lowercased peer, an outgoing state with that call id and
 * offerSent set, and ringing on. The other test makes createOffer throw and expects an ended state
 * with reason FAILED and nothing sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The call button's place-call body (MultiStepSuspendLambda variant 2, as DispatchTask3 kind 19 launches it) on the
 * call controller: the call rings, the media makes the offer and the offer goes to the peer; a failed offer ends the call.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceCallLambdaTest {
    static final String ALICE = "a1".repeat(32);
    /**
     * Upper case on purpose, since the peer id that is sent must come back in lower case.
     */
    static final String BOB = "B2".repeat(32);

    DmCallController controller;
    /**
     * Synchronized because the transport may add from Default dispatcher threads while the test
     * thread reads.
     */
    final List<SessionEvent> sent = Collections.synchronizedList(new ArrayList<>());
    /**
     * Volatile so the coroutine's thread sees the flag the test thread sets.
     */
    volatile boolean offerFails;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // With a SupervisorJob, a failing child does not cancel the scope or its other children.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        controller = new DmCallController(context, scope);
        controller.loadSession(ALICE);
        // Each event the controller would send is captured in sent instead.
        controller.transport = sent::add;
        controller.media = new DmCallController.Media() {
            @Override
            public String createOffer(String callId, String peerId, boolean relayOnly) throws Exception {
                if (offerFails) {
                    throw new Exception("no microphone");
                }
                // Echoing peerId lets the test check which key reached the media.
                return "offer-of-" + peerId;
            }

            @Override
            public String acceptOffer(String callId, String peerId, String offerSdp, boolean relayOnly) {
                return "";
            }

            @Override
            public void setAnswer(String callId, String answerSdp) {
            }

            @Override
            public void addCandidate(String callId, String candidateJson) {
            }

            @Override
            public void setMuted(boolean muted) {
            }

            @Override
            public void close(String callId) {
            }
        };
    }

    private void placeCall() throws InterruptedException {
        za5 job = is5.z(controller.scope, null, null, new MultiStepSuspendLambda(controller, BOB, null, 2), 3);
        // Blocks the test thread until the launched job has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> job.join(c));
    }

    @Test
    public void theOfferGoesToThePeer() throws Exception {
        placeCall();
        // Polls every 20 ms for up to 5000 ms before asserting that exactly one event was sent.
        long deadline = System.currentTimeMillis() + 5000;
        while (sent.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(1, sent.size());
        SessionEvent offer = sent.get(0);
        String peer = BOB.toLowerCase(java.util.Locale.ROOT);
        assertEquals(CallSignalType.OFFER, offer.type);
        assertEquals(peer, offer.peerId);
        assertEquals("offer-of-" + peer, offer.content);
        OutgoingCallState state = (OutgoingCallState) controller.currentCall.state;
        assertEquals(offer.callId, state.callId);
        assertTrue(state.offerSent);
        assertEquals(Boolean.TRUE, controller.ringing.getValue());
    }

    @Test
    public void aFailedOfferEndsTheCall() throws Exception {
        offerFails = true;
        placeCall();
        // No polling here: the ended state is expected to be set as soon as the job is joined.
        assertEquals(EndReason.FAILED, ((EndedCallState) controller.currentCall.state).reason);
        assertTrue(sent.isEmpty());
    }
}
