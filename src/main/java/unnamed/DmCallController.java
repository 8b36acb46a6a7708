package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import dev.ixvedex.app.IxvedexApp;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.serialization.json.Json;

/**
 * The 1:1 call controller (AppServices.getBridge()). The state machine is the tree's CallRecord
 * (currentCall): each step here asks it (or builds the step the same way) for a list of effects
 * and carries them out in processEffects. Signals go out through the transport (Nostr kind
 * 21059 wraps on the relays) and media through the media session (WebRTC).
 */
public class DmCallController extends t21 {
    private static final String TAG = "DmCallController";
    /** The ring timer: an unanswered call ends after a minute. */
    public static final long RING_TIMEOUT_MS = 60000L;
    public static final String VOICE_SERVICE = "dev.ixvedex.app.voice.VoiceService";

    /** Sends one call signal to its peer (the relay transport: RelaySignalParser.wrap + the relay pool). */
    public interface Transport {
        void send(SessionEvent event) throws Exception;
    }

    /**
     * The media of one call at a time (the tree's DmPeerSession over WebRTC). It reports back
     * through onLocalCandidate, onMediaConnected and onMediaFailed.
     */
    public interface Media {
        /** Our offer SDP for a new call; relayOnly offers no direct candidates. */
        String createOffer(String callId, String peerId, boolean relayOnly) throws Exception;

        /** Applies the peer's offer and returns our answer SDP. */
        String acceptOffer(String callId, String peerId, String offerSdp, boolean relayOnly) throws Exception;

        void setAnswer(String callId, String answerSdp) throws Exception;

        void addCandidate(String callId, String candidateJson);

        void setMuted(boolean muted);

        void close(String callId);
    }

    public final Context context;
    /** Background work of the calls (the app's scope). */
    public final CoroutineScope scope;
    /** Work that touches the call UI state, on the main thread. */
    public final CoroutineScope mainScope;

    /** The call state machine of the signed-in account (null until loadSession). */
    public volatile CallRecord currentCall;
    /** The state the call screen shows (a CallState). */
    public final StateHolder callState = o;
    /** True while the microphone is muted. */
    public final StateHolder recordingState = q;
    /** True while signals of the call are held in queuedEvents (the call has no media yet). */
    public final StateHolder holdState = u;
    public final StateHolder pendingFlag = holdState;
    /** True while the ringback tone plays (our call rings at the peer). */
    public final StateHolder ringing = new StateHolder(Boolean.FALSE);
    /** Signals held for the call until it has media. */
    public final List queuedEvents = Collections.synchronizedList(new ArrayList());
    /** Effects waiting to be carried out. */
    public final List effectQueue = Collections.synchronizedList(new ArrayList());
    /** The armed timers, by kind and call id. */
    public final Map<String, Job> pendingJobs = new ConcurrentHashMap<>();
    /** The call log entries written (the last call first in the chat's history). */
    public final List<CallLogEntry> callLog = Collections.synchronizedList(new ArrayList<>());
    /** Turns a message key into the text shown (errors of the call screen). */
    public final Function1 messageFormatter = text -> text;
    /** The last message shown to the user. */
    public final StateHolder lastMessage = new StateHolder(null);
    public volatile Job ringJob;
    public volatile Transport transport;
    /** The account's signer: it opens the call signal wraps sent to us. */
    public volatile Signer signer;
    public volatile Media media;
    /** The peer session of the call's media when it is the tree's DmPeerSession (set by the media that makes it), or null. */
    public volatile DmPeerSession peerSession;
    /** The group call in progress (VoiceController's call), or null; the mute toggle mutes it too. */
    public volatile VoiceCall callSession;
    /** The SFU relay URL offered with our calls (the voice server setting), or null. */
    public volatile String relayUrl;
    /** "Hide my IP": our calls go only through the relay. */
    public volatile boolean hideIp;
    /** The notifications of calls (incoming call, dismissal). */
    public final Notifier notifier;
    /** The full-screen call permission (CryptoCborUtils.CallScreen): the notifier answers it. */
    public final Notifier permissions;
    private String mediaCallId;
    /** Signals leave one at a time, in the order they were sent. */
    private final kotlinx.coroutines.CoroutineDispatcher signalDispatcher = Dispatchers.getIO().limitedParallelism(1, null);
    /** The media steps run one at a time, in order (one call's media at a time). */
    private final kotlinx.coroutines.CoroutineDispatcher mediaDispatcher = Dispatchers.getIO().limitedParallelism(1, null);

    public DmCallController(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
        this.mainScope = CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext().plus(Dispatchers.getMain()));
        this.notifier = new Notifier(context);
        this.permissions = this.notifier;
    }

    /** The clock of the calls, in seconds. */
    public static long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    /** The ring loop's names (CoroutineLambda cases 18, 19): the current call, and the signal sending (sendSignalMessage). */
    public CallRecord getSession() {
        return currentCall;
    }

    public Transport getSignals() {
        return this::sendSignalMessage;
    }

    /** The ring loop's name for nowSeconds (CoroutineLambda case 19). */
    public static long now() {
        return nowSeconds();
    }

    /** The state machine of this account (pubkey hex), made on the first call. */
    public synchronized CallRecord loadSession(String accountPubkey) {
        CallRecord record = currentCall;
        if (record == null || !record.key.equals(accountPubkey.toLowerCase(Locale.ROOT))) {
            record = new CallRecord(accountPubkey);
            currentCall = record;
            publish();
        }
        record.domain = relayUrl;
        record.connected = hideIp;
        return record;
    }

    public boolean isInCall() {
        CallRecord record = currentCall;
        return record != null && record.isInCall();
    }

    // ---- placing, answering, ending ----

    /** Calls peerHex: rings it and sends our offer. Returns the call id, or null when no call was placed. */
    public String placeCall(String peerHex) {
        CallRecord record = currentCall;
        if (record == null) {
            showMessage("callNotSignedIn");
            return null;
        }
        String peer = peerHex.toLowerCase(Locale.ROOT);
        String callId;
        ConnectionAddress address;
        List effects;
        synchronized (this) {
            record.domain = relayUrl;
            record.connected = hideIp;
            if (record.isInCall() || peer.equals(record.key)) {
                showMessage("callBusy");
                return null;
            }
            callId = UUID.randomUUID().toString();
            String url = relayUrl;
            address = url == null ? null
                    : new ConnectionAddress(hideIp ? AddressRequirement.REQUIRED : AddressRequirement.FALLBACK, url, randomKey(), randomKey());
            long now = nowSeconds();
            record.state = new OutgoingCallState(callId, peer, now, address, false);
            effects = ListUtils.listOfArray(new CallAction[]{new RingbackState(true), new TimerEvent(SignalType.RING, callId, RING_TIMEOUT_MS)});
        }
        processEffects(effects);
        final String id = callId;
        launch(mediaDispatcher, () -> sendOffer(record, id, peer, address));
        return callId;
    }

    private void sendOffer(CallRecord record, String callId, String peer, ConnectionAddress address) {
        String offer;
        try {
            offer = requireMedia().createOffer(callId, peer, hideIp);
            boolean current;
            synchronized (this) {
                CallState state = record.state;
                current = state instanceof OutgoingCallState && ((OutgoingCallState) state).callId.equals(callId);
                if (current) {
                    mediaCallId = callId;
                }
            }
            if (!current) {
                // The call went away (or the peer's call was taken instead) while the offer was made.
                requireMedia().close(callId);
                return;
            }
        } catch (Exception e) {
            Log.w(TAG, "offer failed", e);
            offer = null;
        }
        List effects = EmptyList.EMPTY;
        synchronized (this) {
            CallState state = record.state;
            OutgoingCallState outgoing = state instanceof OutgoingCallState ? (OutgoingCallState) state : null;
            if (outgoing != null && outgoing.callId.equals(callId)) {
                if (offer == null) {
                    effects = record.buildEndActions(EndReason.FAILED, CallOutcome.FAILED, nowSeconds(), outgoing.offerSent, "");
                } else if (!outgoing.offerSent) {
                    record.state = outgoing.withOfferSent();
                    effects = ListUtils.listOf(new HangupEvent(new SessionEvent(HangupReason.OFFER, callId, peer, offer, address, null)));
                }
            }
        }
        processEffects(effects);
    }

    /**
     * Answers the ringing call callId (suspend form of the tree: the continuation is not used,
     * the step does not suspend). sdp and ice, when given, replace the ringing call's offer and relay.
     */
    public Object acceptCall(String callId, String sdp, ConnectionAddress ice, Continuation continuation) {
        CallRecord record = currentCall;
        if (record == null) {
            return Boolean.FALSE;
        }
        List effects;
        synchronized (this) {
            CallState state = record.state;
            if (!(state instanceof IncomingCallState) || !((IncomingCallState) state).callId.equals(callId)) {
                return Boolean.FALSE;
            }
            IncomingCallState incoming = (IncomingCallState) state;
            ConnectionAddress relay = ice != null ? ice : incoming.relay;
            String offer = sdp != null ? sdp : incoming.offerSdp;
            kotlin.Pair path = record.choosePath(relay);
            if (path == null) {
                effects = record.buildEndActions(EndReason.RELAY_UNSUPPORTED, CallOutcome.FAILED, nowSeconds(), true, "");
            } else {
                ConnectionType type = (ConnectionType) path.getFirst();
                ConnectionRoute route = (ConnectionRoute) path.getSecond();
                List held = drainQueuedEvents(callId);
                ArrayList list = new ArrayList();
                list.add(new IncomingRingEvent(callId, incoming.peerId, false));
                list.add(new SignalEvent(SignalType.RING, callId));
                list.add(new CallOfferEvent(callId, incoming.peerId, offer, type, relay, route, held));
                list.add(new TimerEvent(SignalType.CONNECT, callId, 20000L));
                record.state = new ConnectedCallState(callId, incoming.peerId, CallDirection.INCOMING, incoming.startedAt, type, relay,
                        relay != null, false, 896);
                effects = list;
            }
        }
        processEffects(effects);
        return Boolean.TRUE;
    }

    /** Declines the ringing call callId. */
    public void declineCall(String callId) {
        CallRecord record = currentCall;
        if (record == null) {
            return;
        }
        List effects;
        synchronized (this) {
            effects = record.rejectIncoming(nowSeconds(), callId);
        }
        processEffects(effects);
    }

    /** Hangs up: cancels our ringing call, declines a ringing one, or ends the connected call. */
    public void startStatePoller() {
        CallRecord record = currentCall;
        if (record == null) {
            return;
        }
        List effects;
        synchronized (this) {
            CallState state = record.state;
            long now = nowSeconds();
            if (state instanceof OutgoingCallState) {
                OutgoingCallState outgoing = (OutgoingCallState) state;
                effects = record.buildEndActions(EndReason.HANGUP, CallOutcome.CANCELED, now, outgoing.offerSent, "");
            } else if (state instanceof IncomingCallState) {
                effects = record.rejectIncoming(now, state.getCallId());
            } else if (state instanceof ConnectedCallState) {
                ConnectedCallState connected = (ConnectedCallState) state;
                effects = record.buildEndActions(EndReason.HANGUP, connected.connectedAt != null ? CallOutcome.COMPLETED : CallOutcome.CANCELED,
                        now, true, "");
            } else {
                effects = EmptyList.EMPTY;
            }
        }
        processEffects(effects);
    }

    public void setMuted(boolean muted) {
        recordingState.setValue(null, Boolean.valueOf(muted));
        Media m = media;
        if (m != null) {
            m.setMuted(muted);
        }
    }

    // ---- signals from the peer ----

    /** A call signal unwrapped from a kind 21059 wrap. */
    public void onSignal(CallSignal signal) {
        CallRecord record = currentCall;
        if (record == null || signal.pubkey.equals(record.key) || !signal.recipients.contains(record.key)) {
            return;
        }
        List effects = EmptyList.EMPTY;
        synchronized (this) {
            CallState state = record.state;
            long now = nowSeconds();
            boolean current = CallState.matches(state.getCallId(), signal.callId);
            switch (signal.type) {
                case OFFER:
                    if (record.recentKeys.contains(signal.callId) || current) {
                        break;
                    }
                    if (state instanceof OutgoingCallState && ((OutgoingCallState) state).peerId.equals(signal.pubkey)) {
                        // Both called each other: the side with the smaller key takes the peer's call.
                        CallRequest request = new CallRequest(signal.callId, signal.pubkey, signal.content, signal.relayOffer);
                        record.pendingRequest = request;
                        if (record.key.compareTo(signal.pubkey) < 0) {
                            effects = record.startOutgoing((OutgoingCallState) state, request, now, true);
                        }
                    } else if (record.isInCall()) {
                        effects = ListUtils.listOf(new HangupEvent(new SessionEvent(HangupReason.BUSY, signal.callId, signal.pubkey, null, null, null, 120)));
                    } else {
                        record.state = new IncomingCallState(signal.callId, signal.pubkey, signal.content, now, signal.relayOffer, new ArrayList());
                        effects = ListUtils.listOfArray(new CallAction[]{new IncomingRingEvent(signal.callId, signal.pubkey, true),
                                new TimerEvent(SignalType.RING, signal.callId, RING_TIMEOUT_MS)});
                    }
                    break;
                case ANSWER:
                    if (current && state instanceof OutgoingCallState) {
                        OutgoingCallState outgoing = (OutgoingCallState) state;
                        effects = record.startOutgoing(outgoing,
                                new CallRequest(signal.callId, signal.pubkey, signal.content,
                                        signal.relayReply == RelayReply.ACCEPTED ? outgoing.address : null), now, false);
                    }
                    break;
                case ICE:
                    if (current && !(state instanceof ClosedCallState)) {
                        if (state instanceof ConnectedCallState && signal.callId.equals(mediaCallId)) {
                            Media m = media;
                            if (m != null) {
                                m.addCandidate(signal.callId, signal.content);
                            }
                        } else {
                            queuedEvents.add(signal);
                            pendingFlag.updateState(null, Boolean.TRUE);
                        }
                    }
                    break;
                case HANGUP:
                    if (current) {
                        CallOutcome outcome;
                        if (state instanceof ConnectedCallState) {
                            outcome = ((ConnectedCallState) state).connectedAt != null ? CallOutcome.COMPLETED : CallOutcome.FAILED;
                        } else if (state instanceof IncomingCallState) {
                            outcome = CallOutcome.MISSED;
                        } else {
                            outcome = CallOutcome.CANCELED;
                        }
                        effects = record.buildEndActions(EndReason.REMOTE_HANGUP, outcome, now, false, "");
                    }
                    break;
                case REJECT:
                    if (current && state instanceof OutgoingCallState) {
                        effects = record.buildEndActions(EndReason.REJECTED, CallOutcome.DECLINED, now, false, "");
                    }
                    break;
                case BUSY:
                    if (current && state instanceof OutgoingCallState) {
                        effects = record.buildEndActions(EndReason.BUSY, CallOutcome.BUSY, now, false, "");
                    }
                    break;
                default:
                    break;
            }
        }
        processEffects(effects);
    }

    /**
     * A kind 21059 wrap sent to the account: opened with the signer (RelaySignalParser.unwrap),
     * its call signal goes to onSignal (suspend form; DmCallSignals.kt's openSignal does the step). The
     * tree's SessionContinuation is its frame: it suspends while the signer opens the wrap and re-enters here.
     */
    public Object handle(NostrEvent2 wrap, Continuation continuation) {
        SessionContinuation frame;
        if (continuation instanceof SessionContinuation && (((SessionContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SessionContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SessionContinuation(this, continuation);
        }
        if (frame.label == 0) {
            frame.session = wrap;
            frame.label = 1;
            Object result = DmCallSignalsKt.openSignal(this, wrap, frame);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            AppUtilKt.throwIfFailed(frame.result);
        }
        return Unit.INSTANCE;
    }

    /** Drains the held signals of callId (their candidate payloads) and clears the hold flag. */
    private List drainQueuedEvents(String callId) {
        ArrayList payloads = new ArrayList();
        synchronized (queuedEvents) {
            for (Object o : queuedEvents) {
                CallSignal s = (CallSignal) o;
                if (s.callId.equals(callId) && s.type == CallSignalType.ICE) {
                    payloads.add(s.content);
                }
            }
            queuedEvents.clear();
        }
        holdState.setValue(null, Boolean.FALSE);
        return payloads;
    }

    // ---- media reports ----

    /** Our own ICE candidate: it goes to the peer while the call is ours and waiting, or connected over P2P. */
    public void onLocalCandidate(String callId, String candidateJson) {
        CallRecord record = currentCall;
        CallState state = record != null ? record.state : null;
        String peerKey = null;
        if (state instanceof IceDescription) {
            IceDescription d = (IceDescription) state;
            if (d.callId.equals(callId)) {
                peerKey = d.peerKey;
            }
        } else if (state instanceof ConnectedCallState) {
            ConnectedCallState c = (ConnectedCallState) state;
            if (c.callId.equals(callId) && c.connectionType == ConnectionType.P2P) {
                peerKey = c.peerKey;
            }
        }
        if (peerKey != null) {
            sendSignalMessage(new SessionEvent(HangupReason.ICE, callId, peerKey, candidateJson, null, null, 112));
        }
    }

    public void onMediaConnected(String callId) {
        CallRecord record = currentCall;
        if (record == null) {
            return;
        }
        List effects;
        synchronized (this) {
            effects = record.markConnected(nowSeconds(), callId);
        }
        processEffects(effects);
    }

    public void onMediaFailed(String callId) {
        CallRecord record = currentCall;
        if (record == null) {
            return;
        }
        List effects;
        synchronized (this) {
            effects = record.onConnectFailed(nowSeconds(), callId);
        }
        processEffects(effects);
    }

    // ---- effects ----

    /** Carries out the effects in order, then publishes the state. */
    public void processEffects(List effects) {
        for (Object effect : effects) {
            apply((CallAction) effect);
        }
        afterEffects();
    }

    private void apply(CallAction effect) {
        if (effect instanceof RingbackState) {
            ringing.setValue(null, Boolean.valueOf(((RingbackState) effect).on));
        } else if (effect instanceof TimerEvent) {
            TimerEvent t = (TimerEvent) effect;
            String key = t.type + ":" + t.callId;
            Job previous = pendingJobs.remove(key);
            if (previous != null) {
                previous.cancel(null);
            }
            pendingJobs.put(key, CallTimersKt.launchAfter(scope, t.delayMillis, () -> fireTimer(key, t.callId, t.type)));
        } else if (effect instanceof SignalEvent) {
            SignalEvent s = (SignalEvent) effect;
            Job job = pendingJobs.remove(s.type + ":" + s.callId);
            if (job != null) {
                job.cancel(null);
            }
        } else if (effect instanceof CallIdEvent) {
            Job job = ringJob;
            if (job != null) {
                job.cancel(null);
                ringJob = null;
            }
        } else if (effect instanceof HangupEvent) {
            sendSignalMessage(((HangupEvent) effect).event);
        } else if (effect instanceof IncomingRingEvent) {
            IncomingRingEvent ring = (IncomingRingEvent) effect;
            if (ring.on) {
                notifier.showIncomingCall(ring.callId, ring.peerId);
            } else {
                notifier.cancelIncomingCall();
            }
        } else if (effect instanceof CallOfferEvent) {
            CallOfferEvent offer = (CallOfferEvent) effect;
            launch(mediaDispatcher, () -> startMedia(offer));
        } else if (effect instanceof RetryConnectEvent) {
            Log.i(TAG, "direct connection failed, retrying " + ((RetryConnectEvent) effect).callId);
        } else if (effect instanceof LogEntryWrapper) {
            insertCallLog(((LogEntryWrapper) effect).entry);
        }
    }

    /** The media of a call past ringing: our outgoing call gets the peer's answer; the peer's offer gets our answer. */
    private void startMedia(CallOfferEvent offer) {
        Media m = media;
        try {
            boolean ours;
            synchronized (this) {
                ours = offer.callId.equals(mediaCallId);
            }
            if (ours) {
                requireMedia().setAnswer(offer.callId, offer.offerData);
            } else {
                if (m != null && mediaCallId != null) {
                    m.close(mediaCallId);
                }
                String answer = requireMedia().acceptOffer(offer.callId, offer.peerId, offer.offerData, offer.connectionType == ConnectionType.RELAY);
                synchronized (this) {
                    mediaCallId = offer.callId;
                }
                sendSignalMessage(new SessionEvent(HangupReason.ANSWER, offer.callId, offer.peerId, answer, null,
                        offer.address != null ? (offer.connectionType == ConnectionType.RELAY ? RelayReply.ACCEPTED : RelayReply.DECLINED) : null));
            }
            for (Object candidate : offer.headers) {
                requireMedia().addCandidate(offer.callId, (String) candidate);
            }
            requireMedia().setMuted(((Boolean) recordingState.getValue()).booleanValue());
        } catch (Exception e) {
            Log.w(TAG, "media setup failed", e);
            onMediaFailed(offer.callId);
        }
    }

    /** Fires the timer armed as key (the tree's ringTimeout, CallTimeoutWorker.kt). */
    public void fireTimer(String key, String callId, SignalType type) {
        pendingJobs.remove(key);
        CallRecord record = currentCall;
        if (record == null) {
            return;
        }
        List effects = EmptyList.EMPTY;
        synchronized (this) {
            CallState state = record.state;
            long now = nowSeconds();
            if (CallState.matches(state.getCallId(), callId)) {
                if (type == SignalType.HANG_UP) {
                    if (state instanceof OutgoingCallState) {
                        effects = record.buildEndActions(EndReason.NO_ANSWER, CallOutcome.NO_ANSWER, now, ((OutgoingCallState) state).offerSent, "timeout");
                    } else if (state instanceof IncomingCallState) {
                        effects = record.buildEndActions(EndReason.MISSED, CallOutcome.MISSED, now, false, "");
                    }
                } else if (type == SignalType.BUSY) {
                    if (state instanceof ConnectedCallState
                            && (((ConnectedCallState) state).connectedAt == null || ((ConnectedCallState) state).isReconnecting())) {
                        effects = record.onConnectFailed(now, callId);
                    }
                } else if (state instanceof EndedCallState) {
                    record.state = IdleCallState.INSTANCE;
                }
            }
        }
        processEffects(effects);
    }

    /**
     * Keeps the call's log entry and writes it into the peer's chat ("dm:<peer>") as a message of type
     * "call" whose text is the entry's JSON (what the chat list's previewText reads back as the call).
     */
    public void insertCallLog(CallLogEntry entry) {
        callLog.add(0, entry);
        CallRecord record = currentCall;
        if (record == null) {
            return;
        }
        String peer = entry.peer.toLowerCase(Locale.ROOT);
        String sender = entry.direction == CallDirection.OUTGOING ? record.key : peer;
        MessageEntity row = new MessageEntity("call:" + entry.callId + ":" + record.key, "dm:" + peer, "dm", sender,
                Json.Default.encodeToString(t20.INSTANCE, entry), "call", null, entry.startedAt,
                null, null, null, null, null, null, null);
        DatabaseAccess messages = ((IxvedexApp) context.getApplicationContext()).getAppServices().db.messageDao();
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> messages.insert(row, c));
    }

    /** The suspend form (the tree's TransformContinuation re-enters it; the step does not suspend). */
    public Object insertCallLog(CallLogEntry entry, Continuation continuation) {
        if (entry != null) {
            insertCallLog(entry);
        }
        return Unit.INSTANCE;
    }

    /** Sends the signal through the transport, off the caller's thread. */
    public void sendSignalMessage(SessionEvent event) {
        Transport t = transport;
        if (t == null) {
            Log.w(TAG, "no signal transport: " + event);
            return;
        }
        BuildersKt.launch(scope, signalDispatcher, CoroutineStart.DEFAULT, (s, c) -> {
            try {
                t.send(event);
            } catch (Exception e) {
                Log.w(TAG, "signal not sent: " + event, e);
            }
            return Unit.INSTANCE;
        });
    }

    private void afterEffects() {
        CallRecord record = currentCall;
        CallState state = record != null ? record.state : IdleCallState.INSTANCE;
        Object before = callState.getValue();
        callState.setValue(state);
        if (state == before) {
            return;
        }
        if (state instanceof ConnectedCallState && !(before instanceof ConnectedCallState)) {
            startVoiceService();
        } else if (state instanceof ClosedCallState) {
            String id;
            synchronized (this) {
                id = mediaCallId;
                mediaCallId = null;
            }
            Media m = media;
            if (m != null && id != null) {
                m.close(id);
            }
            ringing.setValue(null, Boolean.FALSE);
            notifier.cancelIncomingCall();
            drainQueuedEvents(state.getCallId());
            stopVoiceService();
            recordingState.setValue(null, Boolean.FALSE);
        }
    }

    private void publish() {
        CallRecord record = currentCall;
        callState.setValue(record != null ? record.state : IdleCallState.INSTANCE);
    }

    public void showMessage(String key) {
        lastMessage.setValue(messageFormatter.invoke(key));
    }

    // ---- the place-call steps as the tree's body (MultiStepSuspendLambda 2) takes them, through t21 ----

    /** The peer of the offer being made (t). */
    private volatile String offerPeer;

    @Override
    public CoroutineScope getH() {
        return scope;
    }

    @Override
    public Object o(Object continuation) {
        return currentCall;
    }

    @Override
    public Object d(List effects, Object continuation) {
        processEffects(effects);
        return Unit.INSTANCE;
    }

    @Override
    public Object t(String peer, Object continuation) {
        offerPeer = peer;
        return Unit.INSTANCE;
    }

    @Override
    public Object j(String callId, boolean relayOnly, Object continuation) {
        return new b41(this, callId, offerPeer, relayOnly);
    }

    /** Our offer SDP for the call (b41.f): the call's media becomes this call's, as in sendOffer. */
    public String createOffer(String callId, String peer, boolean relayOnly) throws Exception {
        String offer = requireMedia().createOffer(callId, peer, relayOnly);
        synchronized (this) {
            mediaCallId = callId;
        }
        return offer;
    }

    private void startVoiceService() {
        Intent intent = new Intent().setComponent(new ComponentName(context, VOICE_SERVICE));
        intent.putExtra("text", ChatStrings.callLabel.get());
        try {
            context.startForegroundService(intent);
        } catch (RuntimeException e) {
            Log.w(TAG, "voice service not started", e);
        }
    }

    private void stopVoiceService() {
        context.stopService(new Intent().setComponent(new ComponentName(context, VOICE_SERVICE)));
    }

    private Media requireMedia() {
        Media m = media;
        if (m == null) {
            throw new IllegalStateException("no call media");
        }
        return m;
    }

    private void launch(kotlinx.coroutines.CoroutineDispatcher dispatcher, Runnable body) {
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, (s, c) -> {
            body.run();
            return Unit.INSTANCE;
        });
    }

    public static String randomKey() {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        return HexUtils.encode(bytes);
    }
}
