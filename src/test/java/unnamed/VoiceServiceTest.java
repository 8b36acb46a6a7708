package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import dev.ixvedex.app.IxvedexApp;
import dev.ixvedex.app.voice.VoiceService;

import java.util.Collections;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.webrtc.PeerConnectionFactory;

/**
 * The ongoing-call service: its notification (title and text from the start intent, ongoing,
 * a Hang up action) and the Hang up action coming back to it, which ends the app's call.
 * Needs MainActivity in the slice (the notification opens it).
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceServiceTest {
    static final String ALICE = "a1".repeat(32);
    static final String BOB = "b2".repeat(32);

    @Test
    public void ongoingCallNotificationHangsUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppServices services = ((IxvedexApp) context).getAppServices();
        DmCallController alice = services.getBridge();
        DmCallController bob = new DmCallController(context,
                CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault())));
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions());
        alice.loadSession(ALICE);
        bob.loadSession(BOB);
        alice.media = new LoopbackMedia(alice);
        bob.media = new LoopbackMedia(bob);
        alice.transport = e -> bob.onSignal(signal(e, ALICE));
        bob.transport = e -> alice.onSignal(signal(e, BOB));
        String callId = alice.placeCall(BOB);
        DmCallControllerTest.await(() -> bob.callState.getValue() instanceof IncomingCallState);
        bob.acceptCall(callId, null, null, null);
        DmCallControllerTest.await(() -> DmCallControllerTest.connectedAt(alice) != null);

        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(VoiceService.class.getName(), start.getComponent().getClassName());
        start.putExtra("label", "call label");
        ServiceController<VoiceService> controller = Robolectric.buildService(VoiceService.class, start).create().startCommand(0, 1);
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals(7451, shadowOf(controller.get()).getLastForegroundNotificationId());
        assertEquals("call label", notification.extras.getString(Notification.EXTRA_TITLE));
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals("hangUpLabel", notification.actions[0].title.toString());

        PendingIntent hangUp = notification.actions[0].actionIntent;
        Intent hangUpIntent = shadowOf(hangUp).getSavedIntent();
        assertEquals("dev.ixvedex.app.voice.HANGUP", hangUpIntent.getAction());
        assertEquals(2, controller.get().onStartCommand(hangUpIntent, 0, 2));
        assertEquals(EndReason.HANGUP, ((EndedCallState) alice.callState.getValue()).reason);
        DmCallControllerTest.await(() -> bob.callState.getValue() instanceof EndedCallState);
    }

    static CallSignal signal(SessionEvent e, String from) {
        return new CallSignal(e.type.signalType(), e.callId, from, Collections.singletonList(e.peerId), e.content,
                DmCallController.nowSeconds(), e.callId + e.type, null, null, e.relayReply);
    }
}
