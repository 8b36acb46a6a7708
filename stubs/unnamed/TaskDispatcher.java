// Stand-in: androidx.savedstate.SavedStateRegistry under the merged name TaskDispatcher (bundled library code).
package unnamed;

import androidx.savedstate.SavedStateRegistry;

/**
 * R8 merged unrelated classes under this name; each set of callers uses its own members. As the
 * activity's saved-state registry (MainActivity) it hands on to the served SavedStateRegistry.
 */
public class TaskDispatcher implements MiniAppResources {
    public final SavedStateRegistry savedStateRegistry;

    public TaskDispatcher(SavedStateRegistry savedStateRegistry) {
        this.savedStateRegistry = savedStateRegistry;
    }

    // ---- As a group call's serial task queue (VoiceCall.taskRunner): tasks run one after another on
    // the queue's dispatcher (limited to one thread) in the call's scope.
    public kotlinx.coroutines.CoroutineScope queueScope;
    public kotlinx.coroutines.CoroutineDispatcher queueDispatcher;

    public TaskDispatcher(kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.savedStateRegistry = null;
        this.queueScope = scope;
        this.queueDispatcher = dispatcher;
    }

    /** Runs task (a Runnable, a lambda or a suspend lambda) after the ones queued before it. */
    public final kotlinx.coroutines.Job enqueue(Object task) {
        return SerialQueue.enqueue(queueScope, queueDispatcher, task);
    }

    /** A direct call's stats read (DmPeerSession): the connection the block gives, its report's entries within timeoutMs. */
    public static java.util.List<RtcStat> fetchList(Object poller, long timeoutMs, kotlin.jvm.functions.Function0 connection) {
        return PeerStats.read((org.webrtc.PeerConnection) connection.invoke(), timeoutMs);
    }

    /** enqueue under the spelling the call's socket listener uses. */
    public final kotlinx.coroutines.Job submit(Object task) {
        return enqueue(task);
    }

    // ---- As the app's per-chat notification buffer (AppServices.notifications / notificationBuffer /
    // workQueue, start part): the messages each chat's notification shows, oldest first.

    /** Callers take this lock around append and read the result under it. */
    public Object lock;
    private java.util.LinkedHashMap<String, java.util.List<Object>> buffered;

    /** An empty notification buffer. */
    // The local signer role (TaskDispatcher(LazyFactory(7, key))): signs events with the key it holds.
    public LazyFactory keys;

    public TaskDispatcher(LazyFactory keys) {
        this.savedStateRegistry = null;
        this.keys = keys;
    }

    /** The event (createdAt, kind, tags, content) signed with the held key (NIP-01 id, BIP-340 signature). */
    public final BaseRumorEvent sendRequest(long createdAt, int kind, String[][] tags, String content) {
        byte[] secret = (byte[]) keys.config;
        String pubkey = Keys.publicKeyOf(secret);
        String id = Hashing.hashHex(EventSerializer.serialize(pubkey, createdAt, kind, tags, content));
        byte[] sig = fr.ellerio.secp256k1.Secp256k1.Companion.signSchnorr(HexUtils.decode(id), secret, CryptoRandom.randomBytes(32));
        return new BaseRumorEvent(kind, createdAt, id, pubkey, content, HexUtils.encode(sig), tags);
    }

    /** NIP-44 content from pubkey, opened with the held key (GiftWrapEventHandler, RumorEventDecoder). */
    public final String decryptContent(String content, String pubkey) throws DecryptionException {
        try {
            return Nip44.decrypt(content, Nip44.conversationKey((byte[]) keys.config, HexUtils.decode(pubkey)));
        } catch (Nip44Exception e) {
            throw new DecryptionException("Couldn't Decrypt the content");
        }
    }

    // A table role of AbstractValueEncoder (lazyTable): its kind and two parts.
    public int tableKind;
    public Object first;
    public Object second;

    public TaskDispatcher(int tableKind, Object first, Object second) {
        this.savedStateRegistry = null;
        this.tableKind = tableKind;
        this.first = first;
        this.second = second;
    }

    /** sendRequest under the spelling the gift-wrap sender uses (MultiModeHandler.sendAndRespond). */
    public final BaseRumorEvent send(long createdAt, int kind, String[][] tags, String content) {
        return sendRequest(createdAt, kind, tags, content);
    }

    /** NIP-44 v2 encryption of plaintext to pubkey (hex) with the held key (the seal's content). */
    public final Object resolve(String plaintext, String pubkey) {
        byte[] secret = (byte[]) keys.config;
        return Nip44.encrypt(plaintext, Nip44.conversationKey(secret, HexUtils.decode(pubkey)));
    }

    // The pointer input event role (ImageRequestHandler.collectChanges): the pointers' data.
    public java.util.List items;

    public TaskDispatcher() {
        this.savedStateRegistry = null;
        this.lock = new Object();
        this.buffered = new java.util.LinkedHashMap<>();
    }

    /** Adds message to the chat's buffer and returns the chat's messages, the new one last. */
    @SuppressWarnings("unchecked")
    public final <T> java.util.List<T> append(String chatId, T message) {
        synchronized (lock) {
            java.util.List<Object> messages = buffered.computeIfAbsent(chatId, key -> new java.util.ArrayList<>());
            messages.add(message);
            return (java.util.List<T>) (java.util.List<?>) new java.util.ArrayList<Object>(messages);
        }
    }

    /** Drops the chat's messages; true when it had any. */
    public final boolean remove(String chatId) {
        synchronized (lock) {
            java.util.List<Object> messages = buffered.remove(chatId);
            return messages != null && !messages.isEmpty();
        }
    }

    public final boolean removeNonEmpty(String chatId) {
        return remove(chatId);
    }

    public final void clear(String chatId) {
        remove(chatId);
    }

    public final void registerProvider(String key, SavedStateRegistry.SavedStateProvider provider) {
        savedStateRegistry.registerSavedStateProvider(key, provider);
    }

    /** The suspend method ByteStreamContinuation re-enters: body not in the tree. */
    @Override
    public final Object loadResource(Object a, Object b, Object c, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("TaskDispatcher.loadResource: body not in the tree");
    }

    /** The suspend method ContinuationImpl2 re-enters: body not in the tree. */
    public final Object loadStoredEvents(kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("TaskDispatcher.loadStoredEvents: body not in the tree");
    }

    /** The suspend method ResolveUriMetadataContinuation (uri, completion) re-enters: body not in the tree. */
    public Object resolveUriMetadata(Object uri, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("TaskDispatcher.resolveUriMetadata: body not in the tree");
    }

    /** The suspend form of decryptContent that SuspendingStepState re-enters (content, pubkey, completion; typed ContinuationImpl so that Kotlin callers of decryptContent(content, pubkey) keep the plain one): body not in the tree. */
    public final Object decryptContent(String content, String pubkey, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        throw new UnsupportedOperationException("TaskDispatcher.decryptContent (suspend): body not in the tree");
    }

    /** The suspend method SwapContinuation re-enters (key, value, completion): body not in the tree. */
    public final Object storeEntry(String key, Long value, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("TaskDispatcher.storeEntry: body not in the tree");
    }
}
