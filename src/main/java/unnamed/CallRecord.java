/*
 * Tracks one peer's call as a state machine and turns each transition into a list of actions
 * (events, timers, log entries) for a caller to carry out. The state starts idle, and
 * startOutgoing puts it straight into a connected state with no connect time yet. markConnected
 * stamps the connect time, and buildEndActions is the shared exit into an ended state that also
 * schedules a reset timer. markConnected, onConnectFailed and rejectIncoming first check that the
 * current state has the right type and the given call id, and return an empty list otherwise.
 * recentKeys remembers recently handled call ids, while pendingRequest and pendingHeaders hold
 * data waiting for an outgoing offer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.collections.builders.ListBuilder;

public final class CallRecord {
    public final String key;
    /**
     * Compared by isSameDomain against connection hosts; while it is null or blank, every address
     * counts as belonging to another domain.
     */
    public String domain;
    public CallState state;
    /**
     * Cleared when an outgoing call starts, or when a call ends with the same peer id.
     */
    public CallRequest pendingRequest;
    /**
     * When true, choosePath forces the relay route if there is an address and refuses a path if
     * there is none.
     */
    public boolean connected;
    public final LinkedHashSet recentEvents;
    /**
     * Call ids handled most recently, kept to at most 128 by addBounded.
     */
    public final LinkedHashSet recentKeys;
    /**
     * Headers queued per call id; startOutgoing removes its call's entry, so the headers ride on
     * one offer only.
     */
    public final LinkedHashMap pendingHeaders;


    public CallRecord(String name) {
        // Lower-cased with Locale.ROOT so the key doesn't depend on the device locale or on input
        // case.
        String lowerName = name.toLowerCase(Locale.ROOT);
        this.key = lowerName;
        this.state = IdleCallState.INSTANCE;
        this.recentEvents = new LinkedHashSet();
        this.recentKeys = new LinkedHashSet();
        this.pendingHeaders = new LinkedHashMap();
    }

    /**
     * Adds value and, only when it was new, removes the element chosen by ListUtils2.firstOf until
     * the size is at most maxSize. A duplicate returns false and changes nothing.
     */
    public static boolean addBounded(LinkedHashSet linkedHashSet, String value, int maxSize) {
        if (!linkedHashSet.add(value)) {
            return false;
        }
        while (linkedHashSet.size() > maxSize) {
            linkedHashSet.remove(ListUtils2.firstOf(linkedHashSet));
        }
        return true;
    }

    /**
     * Returns the connection type and route. With an address, the result is RELAY/RELAY when the
     * address is REQUIRED or this record is connected, and P2P/P2P otherwise. With no address, the
     * result is P2P with a null route, or null when connected, which startOutgoing treats as a
     * relay it can't offer.
     */
    public final Pair choosePath(ConnectionAddress connectionAddress) {
        ConnectionType connectionType = ConnectionType.P2P;
        if (connectionAddress != null) {
            AddressRequirement addressRequirement = connectionAddress.requirement;
            AddressRequirement required = AddressRequirement.REQUIRED;
            return (addressRequirement == required || this.connected) ? new Pair(ConnectionType.RELAY, ConnectionRoute.RELAY) : new Pair(connectionType, ConnectionRoute.P2P);
        }
        if (this.connected) {
            return null;
        }
        ConnectionRoute connectionRoute = null;
        return new Pair(connectionType, connectionRoute);
    }

    public final List startOutgoing(OutgoingCallState outgoingCallState, CallRequest callRequest, long now, boolean sendGlareHangup) {
        List headers;
        ConnectionAddress connectionAddress = callRequest.address;
        String callId = callRequest.callId;
        String peerId = callRequest.peerId;
        // An address from another domain is dropped, so path choice falls back to the address-less
        // case.
        if (connectionAddress == null || !isSameDomain(connectionAddress)) {
            connectionAddress = null;
        }
        Pair choosePath = choosePath(connectionAddress);
        // No usable path, so the call is ended instead; a hangup goes out only if an offer was
        // already sent.
        if (choosePath == null) {
            CallOutcome failed = CallOutcome.FAILED;
            boolean offerSent = outgoingCallState.offerSent;
            return buildEndActions(EndReason.RELAY_UNSUPPORTED, failed, now, offerSent, "");
        }
        ConnectionType connectionType = (ConnectionType) choosePath.getFirst();
        ConnectionRoute connectionRoute = (ConnectionRoute) choosePath.getSecond();
        String outgoingId = outgoingCallState.callId;
        addBounded(this.recentKeys, outgoingId, 128);
        this.pendingRequest = null;
        ListBuilder listBuilder = ListUtils.newBuilder();
        // Glare case: when the caller asks for it and our own offer already went out, that offer
        // is hung up first with the text "glare".
        if (sendGlareHangup && outgoingCallState.offerSent) {
            String outgoingCallId = outgoingCallState.callId;
            String outgoingPeerId = outgoingCallState.peerId;
            HangupReason hangupReason = HangupReason.HANGUP;
            SessionEvent sessionEvent = new SessionEvent(hangupReason, outgoingCallId, outgoingPeerId, "glare", null, null, 112);
            HangupEvent hangupEvent = new HangupEvent(sessionEvent);
            listBuilder.add(hangupEvent);
        }
        // Ringback is turned off and a RING signal and call id event are emitted for the outgoing
        // id before the offer is sent.
        RingbackState ringbackState = new RingbackState(false);
        listBuilder.add(ringbackState);
        SignalType signalType = SignalType.RING;
        SignalEvent signalEvent = new SignalEvent(signalType, outgoingId);
        listBuilder.add(signalEvent);
        CallIdEvent callIdEvent = new CallIdEvent(outgoingId);
        listBuilder.add(callIdEvent);
        String offerData = callRequest.offerData;
        // Removing the entry consumes the queued headers for this call id; with nothing queued,
        // the offer carries an empty list.
        List pending = (List) this.pendingHeaders.remove(callId);
        if (pending == null) {
            headers = EmptyList.EMPTY;
        } else {
            headers = pending;
        }
        CallOfferEvent callOfferEvent = new CallOfferEvent(callId, peerId, offerData, connectionType, connectionAddress, connectionRoute, headers);
        listBuilder.add(callOfferEvent);
        SignalType connectSignal = SignalType.CONNECT;
        // A CONNECT timer of 20000 ms is armed for the call once the offer is queued.
        TimerEvent timerEvent = new TimerEvent(connectSignal, callId, 20000L);
        listBuilder.add(timerEvent);
        List build = ListUtils.build(listBuilder);
        CallDirection callDirection = CallDirection.OUTGOING;
        long startedAt = outgoingCallState.startedAt;
        boolean hasAddress = connectionAddress != null;
        // The state becomes connected with no connect time yet. hasAddress records whether a
        // same-domain address survived, which onConnectFailed checks before offering a P2P retry.
        this.state = new ConnectedCallState(callId, peerId, callDirection, startedAt, connectionType, connectionAddress, hasAddress, false, 896);
        return build;
    }

    /**
     * Ends the current call and returns its teardown actions. It returns an empty list when the
     * state lacks a call id or peer id, or is not outgoing, incoming or connected. Per state it
     * emits ringback-off, ring and call id events (outgoing), an incoming ring event and a ring
     * signal (incoming), or a connect signal and call id event (connected). It then optionally
     * puts a hangup first, appends a log entry when callOutcome is non-null, records the call id,
     * clears a matching pending request, switches to EndedCallState and appends a 2000 ms RESET
     * timer.
     */
    public final List buildEndActions(EndReason endReason, CallOutcome callOutcome, long now, boolean sendHangup, String hangupText) {
        CallState callState = this.state;
        String callId = callState.callId();
        if (callId != null) {
            String peerId = callState.peerId();
            if (peerId != null) {
                ArrayList actions = new ArrayList();
                SignalType signalType = SignalType.RING;
                CallDirection direction;
                ConnectionType connectionType;
                Long connectedAt;
                long startedAt;
                if (callState instanceof OutgoingCallState) {
                    direction = CallDirection.OUTGOING;
                    startedAt = ((OutgoingCallState) callState).startedAt;
                    RingbackState ringbackState = new RingbackState(false);
                    actions.add(ringbackState);
                    SignalEvent signalEvent = new SignalEvent(signalType, callId);
                    actions.add(signalEvent);
                    CallIdEvent callIdEvent = new CallIdEvent(callId);
                    actions.add(callIdEvent);
                    connectionType = null;
                    connectedAt = null;
                } else if (callState instanceof IncomingCallState) {
                    IncomingCallState incomingCallState = (IncomingCallState) callState;
                    direction = CallDirection.INCOMING;
                    startedAt = incomingCallState.startedAt;
                    IncomingRingEvent incomingRingEvent = new IncomingRingEvent(callId, peerId, false);
                    actions.add(incomingRingEvent);
                    SignalEvent signalEvent = new SignalEvent(signalType, callId);
                    actions.add(signalEvent);
                    connectionType = null;
                    connectedAt = null;
                } else if (callState instanceof ConnectedCallState) {
                    ConnectedCallState connectedCallState = (ConnectedCallState) callState;
                    direction = connectedCallState.direction;
                    startedAt = connectedCallState.startedAt;
                    connectedAt = connectedCallState.connectedAt;
                    connectionType = connectedCallState.connectionType;
                    SignalEvent signalEvent = new SignalEvent(SignalType.CONNECT, callId);
                    actions.add(signalEvent);
                    CallIdEvent callIdEvent = new CallIdEvent(callId);
                    actions.add(callIdEvent);
                } else {
                    return EmptyList.EMPTY;
                }
                if (sendHangup) {
                    HangupEvent hangupEvent = new HangupEvent(new SessionEvent(HangupReason.HANGUP, callId, peerId, hangupText, null, null, 112));
                    // Index 0 puts the hangup ahead of all the other teardown actions.
                    actions.add(0, hangupEvent);
                }
                long duration;
                // Duration counts from the connect time and is clamped at 0 if the clock went
                // backwards. For example, connectedAt 5000 and now 12000 give 7000, while now 4000
                // gives 0. A call that never connected has duration 0.
                if (connectedAt != null) {
                    long elapsed = now - connectedAt.longValue();
                    duration = elapsed < 0L ? 0L : elapsed;
                } else {
                    duration = 0L;
                }
                if (callOutcome != null) {
                    // Only completed calls are logged with their duration
                    long loggedDuration = callOutcome == CallOutcome.COMPLETED ? duration : 0L;
                    // The connection type's label is logged only when the call both connected and
                    // has a known connection type.
                    LogEntryWrapper logEntry = new LogEntryWrapper(new CallLogEntry(callId, peerId, direction, callOutcome, loggedDuration, startedAt,
                            connectedAt != null && connectionType != null ? connectionType.label : null, 1));
                    actions.add(logEntry);
                }
                addBounded(this.recentKeys, callId, 128);
                CallRequest callRequest = this.pendingRequest;
                // Only a pending request aimed at this call's peer is dropped; one for a different
                // peer survives the call ending.
                if (StringUtils.objectsEqual(callRequest != null ? callRequest.peerId : null, peerId)) {
                    this.pendingRequest = null;
                }
                EndedCallState endedCallState = new EndedCallState(callId, peerId, direction, endReason, duration, now);
                this.state = endedCallState;
                // The RESET timer fires 2000 ms later for this call id, after the state has
                // already switched to ended.
                TimerEvent timerEvent = new TimerEvent(SignalType.RESET, callId, 2000L);
                actions.add(timerEvent);
                return actions;
            }
        }
        return EmptyList.EMPTY;
    }

    /**
     * True for outgoing, incoming and connected states; idle, ended or any other state counts as
     * not in a call.
     */
    public final boolean isInCall() {
        CallState callState = this.state;
        if (!(callState instanceof OutgoingCallState)) {
            if (!(callState instanceof IncomingCallState) && !(callState instanceof ConnectedCallState)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Acts only on the current connected call with a matching id, and only when it has no connect
     * time yet or is reconnecting. An existing connect time is kept, so duration spans the whole
     * call across reconnects; otherwise now is used. It emits one CONNECT signal, so a repeated
     * connect for a live call returns an empty list.
     */
    public final List markConnected(long now, String callId) {
        CallState callState = this.state;
        ConnectedCallState connectedCallState;
        if (callState instanceof ConnectedCallState) {
            connectedCallState = (ConnectedCallState) callState;
        } else {
            connectedCallState = null;
        }
        if (connectedCallState != null && StringUtils.objectsEqual(connectedCallState.callId, callId)) {
            Long connectedAt = connectedCallState.connectedAt;
            if (connectedAt == null || connectedCallState.reconnecting) {
                this.state = ConnectedCallState.copy(connectedCallState, connectedAt != null ? connectedAt.longValue() : now, false, 639);
                return ListUtils.listOf(new SignalEvent(SignalType.CONNECT, callId));
            }
        }
        return EmptyList.EMPTY;
    }

    /**
     * Handles a failed connect for the current connected call with a matching id. A P2P call that
     * kept a same-domain address and has not yet retried gets a retry event and a fresh 20000 ms
     * CONNECT timer instead of ending. Any other case ends the call with a "failed" hangup, logged
     * COMPLETED if it had connected and FAILED otherwise.
     */
    public final List onConnectFailed(long now, String callId) {
        CallState callState = this.state;
        ConnectedCallState connectedCallState;
        if (callState instanceof ConnectedCallState) {
            connectedCallState = (ConnectedCallState) callState;
        } else {
            connectedCallState = null;
        }
        if (connectedCallState == null || !StringUtils.objectsEqual(connectedCallState.callId, callId)) {
            return EmptyList.EMPTY;
        }
        ConnectionAddress address = connectedCallState.address;
        if (connectedCallState.connectionType == ConnectionType.P2P && connectedCallState.hasAddress && address != null && !connectedCallState.retried && isSameDomain(address)) {
            this.state = ConnectedCallState.copy(connectedCallState, null, true, 239);
            return ListUtils.listOfArray(new CallAction[]{new RetryConnectEvent(callId, connectedCallState.peerId, address), new TimerEvent(SignalType.CONNECT, callId, 20000L)});
        }
        CallOutcome callOutcome = connectedCallState.connectedAt != null ? CallOutcome.COMPLETED : CallOutcome.FAILED;
        return buildEndActions(EndReason.FAILED, callOutcome, now, true, "failed");
    }

    /**
     * Declines the current incoming call when the ids match. A REJECT hangup goes first, then
     * buildEndActions' teardown with a DECLINED outcome and no second hangup.
     */
    public final List rejectIncoming(long now, String callId) {
        CallState callState = this.state;
        IncomingCallState incomingCallState;
        if (callState instanceof IncomingCallState) {
            incomingCallState = (IncomingCallState) callState;
        } else {
            incomingCallState = null;
        }
        if (incomingCallState == null || !incomingCallState.callId.equals(callId)) {
            return EmptyList.EMPTY;
        }
        String peerId = incomingCallState.peerId;
        HangupReason hangupReason = HangupReason.REJECT;
        SessionEvent sessionEvent = new SessionEvent(hangupReason, callId, peerId, null, null, null, 104);
        List actions = ListUtils.listOf(new HangupEvent(sessionEvent));
        CallOutcome declined = CallOutcome.DECLINED;
        return ListUtils2.plusAll(actions, buildEndActions(EndReason.REJECTED, declined, now, false, ""));
    }

    /**
     * Compares the trimmed domain, trailing '/' dropped, with the trimmed host, trailing '/' dropped
     * too, as a suffix check. For example, domain "example.org" matches host "chat.example.org".
     * A null or blank domain is never a match.
     */
    public final boolean isSameDomain(ConnectionAddress connectionAddress) {
        String domain = this.domain;
        if (domain != null) {
            String trimmed = CharIndex.trim(domain).toString();
            if (trimmed != null) {
                String bareDomain = CharIndex.trimEnd(trimmed, '/');
                if (bareDomain != null) {
                    String host = CharIndex.trimEnd(CharIndex.trim(connectionAddress.host).toString(), '/');
                    // The leading dot limits the suffix match to whole labels, so domain
                    // "ample.org" does not match host "example.org".
                    return !bareDomain.isEmpty() && (bareDomain.equalsIgnoreCase(host) || NumberParser.endsWithIgnoreCase(host, "." + bareDomain, true));
                }
            }
        }
        return false;
    }
}
