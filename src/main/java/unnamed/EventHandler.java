/*
 * Single-argument callback bound to a receiver, whose kind field selects one of seventeen
 * branches: toggling an entry tracker, onion and relay URL checks, state updates for a search
 * request and a Tor session, rebuilding a network client with timeouts, Bech32 encoding, feedback
 * on result codes, and turning key events into text edits. Each branch casts the receiver and the
 * argument to the types it expects, so a mismatch throws ClassCastException. The getClass() calls
 * on arguments act as null checks, throwing NullPointerException on null. Branches return
 * UnitResult.INSTANCE, a computed value, or, for key events, whether the event was handled.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class EventHandler extends FunctionReference implements Callback1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 15 falls through to the key-event
     * default.
     */
    public final int kind;

    public EventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra,
            int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the key-event branch can clear this; every other branch returns before it is read.
        boolean handled = true;
        switch (this.kind) {
            case 0: {
                boolean enabled = (Boolean) obj;
                EntryTracker tracker = (EntryTracker) this.receiver;
                PackedSet valueStore = tracker.entries;
                // Enabling only notifies the tracker; disabling launches one cleanup job per
                // stored entry when a session exists, then always empties the store and notifies.
                if (enabled) {
                    tracker.onEnabled();
                } else {
                    if (tracker.session != null) {
                        // Walk the occupied slots of the hash table and launch a cleanup job for each entry
                        Object[] elements = valueStore.elements;
                        long[] metadata = valueStore.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // Groups whose metadata word passes this mask test are skipped
                                // without visiting their slots.
                                if (((~slots) << 7 & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Groups before the last scan all 8 slots and the last scans
                                    // 7: with lastGroup 2, group 1 gives ~(-1) >>> 31 = 0, so 8,
                                    // while group 2 gives ~0 >>> 31 = 1, so 7.
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A low metadata byte below 128 marks the slot as
                                        // occupied; the element index is group * 8 + slot, so
                                        // group 1 slot 3 is element 11.
                                        if ((slots & 255) < 128) {
                                            StateValue stateValue = (StateValue) elements[(group << 3) + slot];
                                            CryptoCborUtils.launchAsyncDefault(tracker.scope(), null, null, new ClearEntryJob(tracker, stateValue, null, 0), 3);
                                        }
                                        slots >>= 8;
                                    }
                                    // A short slot count only occurs on the last group, so this
                                    // ends the scan.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // Each job has already received its entry, so the store can be cleared right
                    // after launching; clearing also runs when there is no session.
                    valueStore.clear();
                    tracker.onDisabled();
                }
                return UnitResult.INSTANCE;
            }
            // Cases 1 to 3 have identical bodies, asking the TorClient receiver whether the string
            // is an onion URL.
            case 1: {
                String str = (String) obj;
                str.getClass();
                return ((TorClient) this.receiver).isOnionUrl(str);
            }
            case 2: {
                String str = (String) obj;
                str.getClass();
                return ((TorClient) this.receiver).isOnionUrl(str);
            }
            case 3: {
                String str = (String) obj;
                str.getClass();
                return ((TorClient) this.receiver).isOnionUrl(str);
            }
            case 4: {
                SuspendContinuation continuation = (SuspendContinuation) obj;
                // Hands the continuation to the receiver's resume after casting it through Holder
                // to Scheduler.
                return ((Scheduler) ((Holder) this.receiver)).resume(continuation);
            }
            case 5: {
                String input = (String) obj;
                input.getClass();
                SearchRequest searchRequest = (SearchRequest) this.receiver;
                searchRequest.getClass();
                StateHolder stateHolder = searchRequest.getState();
                Object value = stateHolder.getValue();
                // Only a non-busy AddSetConfig state is replaced, with a copy carrying the new
                // input and the INITIAL phase; any other state, or a busy one, leaves the holder
                // unchanged.
                AddSetConfig addSetConfig = value instanceof AddSetConfig ? (AddSetConfig) value : null;
                if (addSetConfig != null && !addSetConfig.busy) {
                    stateHolder.update(null, AddSetConfig.copy(addSetConfig, input, InputPhase.INITIAL, 4));
                }
                return UnitResult.INSTANCE;
            }
            case 6: {
                String name = (String) obj;
                name.getClass();
                return ((PresetStore) this.receiver).findPreset(name);
            }
            case 7: {
                ((Set) obj).getClass();
                InvalidationTracker invalidationTracker = (InvalidationTracker) this.receiver;
                ReentrantLock reentrantLock = invalidationTracker.lock;
                reentrantLock.lock();
                Iterable observers;
                try {
                    // Observers are copied to a list while the lock is held, so the iteration
                    // below runs after the lock is released.
                    observers = ListUtils2.toList((Iterable) invalidationTracker.observerMap.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator iterator = observers.iterator();
                if (iterator.hasNext()) {
                    ((TrackedObserver) iterator.next()).getClass();
                    throw null;
                }
                return UnitResult.INSTANCE;
            }
            case 8: {
                Throwable error = (Throwable) obj;
                ((ErrorSink) this.receiver).report(error);
                return UnitResult.INSTANCE;
            }
            case 9: {
                String text = (String) obj;
                text.getClass();
                ((NostrUtils) this.receiver).getClass();
                // Encodes the text with the DEFAULT Bech32 codec; the receiver is only
                // null-checked, not used.
                return Bech32Codec.encode(Bech32Codec.DEFAULT, null, text);
            }
            case 10: {
                TorConfig torConfig = (TorConfig) obj;
                torConfig.getClass();
                TorSession torSession = (TorSession) this.receiver;
                torSession.getClass();
                StateHolder stateHolder = torSession.stateFlow;
                ((TorStateValue) stateHolder.getValue()).getClass();
                // The new CUSTOM state goes through the reducer, is stored in the state flow and
                // sent to the TorClient, and release runs last, after all of these.
                TorStateValue torStateValue = new TorStateValue(StateKind.CUSTOM, torConfig);
                torSession.stateReducer.apply(torStateValue);
                stateHolder.getClass();
                stateHolder.update(null, torStateValue);
                TorClient.update(torSession.torClient, torStateValue, null, 2);
                torSession.release.release();
                return UnitResult.INSTANCE;
            }
            case 11: {
                // Normalizes a websocket relay URL; returns null when it is not acceptable
                String url = (String) obj;
                url.getClass();
                ((NostrContentParser) this.receiver).getClass();
                // Accepts 1 to 200 characters, each printable ASCII from '!' to '~', so spaces and
                // control characters are rejected.
                if (url.length() != 0 && url.length() <= 200) {
                    for (int i = 0; i < url.length(); i++) {
                        char ch = url.charAt(i);
                        if (ch < '!' || ch > '~') {
                            return null;
                        }
                    }
                    String lowerCase = url.toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    boolean isSecure = StringAffixes.startsWith(lowerCase, "wss://", false);
                    if (!isSecure && !StringAffixes.startsWith(lowerCase, "ws://", false)) {
                        return null;
                    }
                    String afterScheme = url.substring(isSecure ? 6 : 5);
                    int length = afterScheme.length();
                    int pathStart = 0;
                    // Finds the first '/', '?' or '#'; everything before it is the authority and
                    // the rest, including that character, is the path, which is empty when none is
                    // found.
                    while (true) {
                        if (pathStart >= length) {
                            pathStart = -1;
                            break;
                        }
                        char ch = afterScheme.charAt(pathStart);
                        if (ch == '/' || ch == '?' || ch == '#') {
                            break;
                        }
                        pathStart++;
                    }
                    String authority = pathStart < 0 ? afterScheme : afterScheme.substring(0, pathStart);
                    String path = pathStart < 0 ? "" : afterScheme.substring(pathStart);
                    // An empty authority or one holding user info ('@') is rejected.
                    if (authority.length() == 0 || StringChecks.containsChar(authority, '@')) {
                        return null;
                    }
                    String host;
                    String port;
                    // Bracketed form: the host keeps its brackets, anything after ']' must be
                    // empty or ':' plus a port, and the inner address may only hold digits, a to
                    // f, ':' and '.'; lowercasing first lets A to F pass too.
                    if (StringAffixes.startsWith(authority, "[", false)) {
                        int closingBracket = StringChecks.indexOfChar(authority, ']', 0, 6);
                        if (closingBracket < 0) {
                            return null;
                        }
                        int hostEnd = closingBracket + 1;
                        host = authority.substring(0, hostEnd).toLowerCase(Locale.ROOT);
                        host.getClass();
                        String remainder = authority.substring(hostEnd);
                        if (remainder.length() == 0) {
                            port = null;
                        } else {
                            if (!StringAffixes.startsWith(remainder, ":", false)) {
                                return null;
                            }
                            port = remainder.substring(1);
                        }
                        String address = host.substring(1, host.length() - 1);
                        if (address.length() == 0) {
                            return null;
                        }
                        for (int i = 0; i < address.length(); i++) {
                            char ch = address.charAt(i);
                            if (('0' > ch || ch >= ':') && ('a' > ch || ch >= 'g') && ch != ':' && ch != '.') {
                                return null;
                            }
                        }
                    } else {
                        // Plain hosts split at the first ':' and must be non-empty, contain only a
                        // to z, digits, '.' and '-', and neither end in '.' or '-' nor contain
                        // '..'.
                        int colon = StringChecks.indexOfChar(authority, ':', 0, 6);
                        host = (colon < 0 ? authority : authority.substring(0, colon)).toLowerCase(Locale.ROOT);
                        host.getClass();
                        if (colon < 0) {
                            port = null;
                        } else {
                            port = authority.substring(colon + 1);
                        }
                        if (host.length() == 0 || StringChecks.endsWithChar(host, '.') || StringChecks.endsWithChar(host, '-')
                                || StringChecks.containsSubstring(host, "..", false)) {
                            return null;
                        }
                        for (int i = 0; i < host.length(); i++) {
                            char ch = host.charAt(i);
                            if (('a' > ch || ch >= '{') && ('0' > ch || ch >= ':') && ch != '.' && ch != '-') {
                                return null;
                            }
                        }
                    }
                    if (port != null) {
                        // A port must be 1 to 5 digits and parse to 1 through 65535, so 0 and
                        // 65536 are rejected; the digit check keeps parseInt from throwing.
                        if (port.length() == 0 || port.length() > 5) {
                            return null;
                        }
                        for (int i = 0; i < port.length(); i++) {
                            char ch = port.charAt(i);
                            if ('0' > ch || ch >= ':') {
                                return null;
                            }
                        }
                        int portNumber = Integer.parseInt(port);
                        if (1 > portNumber || portNumber >= 65536) {
                            return null;
                        }
                    }
                    if (!host.equals("localhost") && !NostrContentParser.isPrivateHost(host)
                            && (isSecure || StringAffixes.endsWith(host, ".onion", false))) {
                        return (isSecure ? "wss://" : "ws://") + host + (port != null ? ":".concat(port) : "") + path;
                    }
                }
                return null;
            }
            case 12: {
                TimeoutConfiguration timeoutConfiguration = (TimeoutConfiguration) obj;
                ClientHolder clientHolder = ((HolderOwner) this.receiver).clientHolder;
                NetClient netClient = clientHolder.client;
                // Starts from the held client if there is one, else the shared default, replaces
                // the dispatcher, then lets the configurator adjust the builder; timeouts are
                // applied afterwards, so they override anything the configurator set.
                NetClientBuilder builder = (netClient == null ? (NetClient) HolderOwner.DEFAULT.getValue() : netClient).newBuilder();
                builder.dispatcher = new CallHub(9);
                clientHolder.configurator.update(builder);
                // A null configuration keeps the configurator's timeouts.
                if (timeoutConfiguration != null) {
                    Number number = timeoutConfiguration.readTimeout;
                    // All timeout values are read as milliseconds.
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    if (number != null) {
                        long timeout = number.longValue();
                        int unset = TimeoutDefaults.UNSET;
                        // readTimeout drives connectTimeout, and writeTimeout drives both the read
                        // and write timeouts; Long.MAX_VALUE is passed as 0.
                        builder.connectTimeout(timeout == Long.MAX_VALUE ? 0L : timeout, timeUnit);
                    }
                    Number number2 = timeoutConfiguration.writeTimeout;
                    if (number2 != null) {
                        long timeout = number2.longValue();
                        int unset = TimeoutDefaults.UNSET;
                        builder.readTimeout(timeout == Long.MAX_VALUE ? 0L : timeout, timeUnit);
                        builder.writeTimeout(timeout != Long.MAX_VALUE ? timeout : 0L);
                    }
                }
                // Returns a fresh client built from the builder; the held client is not reassigned
                // here.
                return new NetClient(builder);
            }
            case 13: {
                String url = (String) obj;
                url.getClass();
                ((RelayUrlValidator) this.receiver).getClass();
                return RelayUrlValidator.validateRelayUrl(url);
            }
            case 14: {
                String url = (String) obj;
                url.getClass();
                ((RelayUrlValidator) this.receiver).getClass();
                // Checks run in order: blank, unparseable, non-https scheme, then '?' or '#' in
                // the remainder; only a URL passing all four is formatted and returned as
                // OkResult.
                if (StringChecks.isBlank(url)) {
                    return new ErrorResult(ChatStrings.blankUrl.get());
                }
                ParsedUrl parsedUrl = RelayUrlValidator.parseRelayUrl(url);
                if (parsedUrl == null) {
                    return new ErrorResult(ChatStrings.invalidUrl.get());
                }
                String remainder = parsedUrl.remainder;
                return !parsedUrl.scheme.equals("https") ? new ErrorResult("Blossom servers must use https://")
                        : !StringChecks.containsChar(remainder, '?') && !StringChecks.containsChar(remainder, '#')
                                ? new OkResult(RelayUrlValidator.formatRelayUrl(parsedUrl))
                                : new ErrorResult(ChatStrings.urlHasQuery.get());
            }
            case 15: {
                int code = ((ResultCode) obj).code;
                StreamHolder node = ((StreamHolder) this.receiver).delegate.node;
                // Codes 6 and 5 show feedback 1 and 2 through the FEEDBACK local, code 7 dismisses
                // the node's host, and other codes do nothing.
                if (code == 6) {
                    ((ToastSink) (FeedbackTarget) DelayUtil.readLocal(node, LocalKeys.FEEDBACK)).show(1);
                } else if (code == 5) {
                    ((ToastSink) (FeedbackTarget) DelayUtil.readLocal(node, LocalKeys.FEEDBACK)).show(2);
                } else if (code == 7) {
                    ((Dismisser) node.host()).dismiss();
                }
                return UnitResult.INSTANCE;
            }
            default: {
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                KeyDispatcher keyDispatcher = (KeyDispatcher) this.receiver;
                PendingValue pending = keyDispatcher.pending;
                boolean editable = keyDispatcher.editable;
                CommitTextCommand commitTextCommand;
                Integer codePoint;
                // A printable key-down with a mapped code point becomes a commit of that single
                // code point; a key the mapper does not know falls through to the binding path.
                if (TypefaceProvider.isPrintableKeyDown(keyEvent) && (codePoint = keyDispatcher.keyMapper.lookup(keyEvent)) != null) {
                    int intValue = codePoint;
                    String text = new StringBuilder().appendCodePoint(intValue).toString();
                    commitTextCommand = new CommitTextCommand(text, 1);
                } else {
                    commitTextCommand = null;
                }
                if (commitTextCommand != null) {
                    // Text is committed only when editable, which also clears the pending value;
                    // otherwise the event is reported unhandled.
                    if (editable) {
                        keyDispatcher.emit(SingletonLists.of(commitTextCommand));
                        pending.value = null;
                    } else {
                        handled = false;
                    }
                } else if (AbstractValueEncoder.mapActionType(keyEvent) == 2) {
                    // Binding lookup only runs when mapActionType returns 2; a binding flagged
                    // repeatable needs an editable field, while others run regardless.
                    KeyBinding keyBinding = keyDispatcher.keyBindings.find(keyEvent);
                    if (keyBinding != null && (!keyBinding.repeatable || editable)) {
                        BooleanRef booleanRef = new BooleanRef();
                        // Starts as handled; the action receives this flag, and its final value is
                        // what the branch returns.
                        booleanRef.element = true;
                        Action action = new Action(keyBinding, keyDispatcher, booleanRef, 21);
                        EditorState editorState;
                        ResultHolder resultHolder = new ResultHolder(editorState = keyDispatcher.editorState, keyDispatcher.mapping,
                                keyDispatcher.input.current(), pending);
                        action.invoke(resultHolder);
                        boolean sameSelection = SelectionRange.isEqualTo(resultHolder.flag, editorState.selection);
                        Key key = resultHolder.state;
                        // The editor state is pushed only if the action changed the selection or
                        // the text, which avoids redundant updates.
                        if (!sameSelection || !ComposeUiHelpers2.objectsEqual(key, editorState.text)) {
                            keyDispatcher.stateSink.update(EditorState.copy(editorState, key, resultHolder.flag, 4));
                        }
                        DirtyFlag dirtyFlag = keyDispatcher.dirtyFlag;
                        // Marks the optional dirty flag after any binding runs, even when nothing
                        // changed.
                        if (dirtyFlag != null) {
                            dirtyFlag.dirty = true;
                        }
                        handled = booleanRef.element;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
